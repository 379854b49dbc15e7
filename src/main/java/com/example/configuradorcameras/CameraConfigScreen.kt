/*
 * Builds a Compose screen that reads a camera's JSON config over HTTP, lets the user edit single
 * values and send them back, and, once any password is typed and unlocked, shows video settings
 * and three shell commands run over SSH. Reads and sets run through readCamera and applyToCamera
 * on the IO dispatcher, and every apply ends with a new read, so the fields show what the camera
 * now holds. Each editable field is remembered against the current snapshot, so a new snapshot
 * resets all of them. A shell command is first stored in command, which opens its confirmation
 * dialog, and only runCommand sends it.
 */
package com.example.configuradorcameras

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.example.configuradorcameras.CameraConfigScreenContent as Fixed
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One constant serves as both the command sent and the key that picks the format dialog, so the
 * button and the dialog branch cannot drift apart.
 */
private const val FORMAT_CARD = "mkfs.vfat -F 32 /dev/mmcblk0p1"

/** Reads and sets the camera at [cameraUrl] (or the address typed on the screen). */
@Composable
fun CameraConfigScreen(cameraUrl: String) {
    val scope = rememberCoroutineScope()
    var address by remember { mutableStateOf(URI(cameraUrl).authority) }
    var snapshot by remember { mutableStateOf<CameraSnapshot?>(null) }
    var message by remember { mutableStateOf<String?>(null) }
    var password by remember { mutableStateOf("") }
    var unlocked by remember { mutableStateOf(false) }
    var command by remember { mutableStateOf<String?>(null) }
    // Keyed on command, so the typed confirmation word is cleared whenever a dialog opens or
    // closes, and a new format dialog never starts filled in.
    var typed by remember(command) { mutableStateOf("") }
    val baseUrl = "http://$address/"
    // readCamera catches its own errors, so a failed read still replaces the snapshot, with the
    // reason in configError.
    fun refresh() = scope.launch { snapshot = withContext(Dispatchers.IO) { readCamera(baseUrl) } }
    fun apply(vararg values: Pair<String, String>) = scope.launch {
        // A failed set puts the exception text in message. A success sets message to null,
        // clearing an earlier error. The refresh runs after the set, whether or not it threw.
        message = withContext(Dispatchers.IO) { runCatching { applyToCamera(baseUrl, mapOf(*values)) }.exceptionOrNull()?.toString() }
        refresh()
    }
    fun runCommand() {
        val run = command ?: return
        // Cleared before launching, so the dialog leaves the screen at once and a repeat call
        // finds null and returns.
        command = null
        scope.launch { message = withContext(Dispatchers.IO) { runOnCamera(address.substringBefore(':'), password, run) } }
    }
    // The Unit key runs the first read once, when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { refresh() }

    val s = snapshot
    // Each field is keyed on s, so any new snapshot, including the one after an apply, discards
    // unsent edits. Null values show as empty text or unchecked boxes.
    var timeout by remember(s) { mutableStateOf(s?.rawWifiTimeout.orEmpty()) }
    // The prefix is stripped for editing and added back by the SSID apply, so FTR-CAM01 is edited
    // as CAM01 and sent as FTR-CAM01.
    var ssid by remember(s) { mutableStateOf(s?.ssid?.removePrefix("FTR-").orEmpty()) }
    var bitrate by remember(s) { mutableStateOf(s?.videoBitrate?.toString().orEmpty()) }
    var fps by remember(s) { mutableStateOf(s?.videoFps?.toString().orEmpty()) }
    var mirror by remember(s) { mutableStateOf(s?.mirror == true) }
    var flip by remember(s) { mutableStateOf(s?.flip == true) }
    var codec by remember(s) { mutableStateOf(s?.videoCodec.orEmpty()) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(8.dp)) {
        Setting(address, { address = it }, Fixed.cameraAddressLabel, Fixed.refreshButton, { refresh() })
        s?.configError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        message?.let { Text(it) }
        Setting(timeout, { timeout = it }, Fixed.wifiTimeoutLabel, Fixed.applyWifiTimeoutButton, { apply("wifi.timeout" to timeout) },
            placeholder = Fixed.wifiTimeoutHint)
        Setting(ssid, { ssid = it }, Fixed.ssidLabel, Fixed.applySsidButton, { apply("wifi.ssid" to "FTR-$ssid") },
            prefix = Fixed.ssidPrefix)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(password, { password = it }, label = Fixed.adminPasswordLabel, visualTransformation = PasswordVisualTransformation())
            // Unlocking checks only that a password was typed. SSH checks the password itself when
            // a command runs, so a wrong one shows its error only then. Locking also clears it.
            if (unlocked) Button({ unlocked = false; password = "" }, content = Fixed.lockButton)
            else Button({ unlocked = password.isNotEmpty() }, content = Fixed.unlockButton)
        }
        if (unlocked) {
            Setting(bitrate, { bitrate = it }, Fixed.bitrateLabel, Fixed.applyBitrateButton, { apply("video0.bitrate" to bitrate) },
                placeholder = Fixed.bitrateHint)
            Setting(fps, { fps = it }, Fixed.fpsLabel, Fixed.applyFpsButton, { apply("video0.fps" to fps) })
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(mirror, { mirror = it })
                Text("Espelhar")
                Checkbox(flip, { flip = it })
                Text("Inverter")
                Text("Codec", Modifier.padding(start = 16.dp, end = 8.dp))
                OutlinedTextField(codec, { codec = it })
            }
            // Mirror, flip and codec go out together in one set, with the booleans sent as true or
            // false. Ticking a box changes nothing until this button is pressed.
            Button({ apply("image.mirror" to "$mirror", "image.flip" to "$flip", "video0.codec" to codec) }, content = Fixed.applyAdvancedButton)
            // These buttons only store the command. The dialog chosen below decides whether it
            // runs.
            Button({ command = "reboot" }, content = Fixed.rebootButton)
            Button({ command = "sysupgrade -n" }, content = Fixed.resetButton)
            Button({ command = FORMAT_CARD }, content = Fixed.formatButton)
        }
    }
    when (command) {
        "reboot" -> ConfirmDialog(Fixed.rebootTitle, Fixed.rebootText, Fixed.rebootConfirmButton,
            Fixed.rebootDismissButton, ::runCommand, { command = null })
        "sysupgrade -n" -> ConfirmDialog(Fixed.resetTitle, Fixed.resetText, Fixed.resetConfirmButton,
            Fixed.resetDismissButton, ::runCommand, { command = null })
        // The confirm button stays disabled until the typed text is exactly FORMATAR, case
        // included.
        FORMAT_CARD -> ConfirmDialog(Fixed.formatTitle, { OutlinedTextField(typed, { typed = it }, label = Fixed.formatWordLabel) },
            Fixed.formatConfirmButton, Fixed.formatDismissButton, ::runCommand, { command = null }, typed == "FORMATAR")
    }
}

/**
 * Lays out one labelled field beside its button. The caller's onClick reads the field's current
 * value when the button is pressed.
 */
@Composable
private fun Setting(
    value: String, onValueChange: (String) -> Unit, label: @Composable () -> Unit, button: @Composable RowScope.() -> Unit,
    onClick: () -> Unit, placeholder: (@Composable () -> Unit)? = null, prefix: (@Composable () -> Unit)? = null
) = Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    OutlinedTextField(value, onValueChange, label = label, placeholder = placeholder, prefix = prefix)
    Button(onClick, content = button)
}

/**
 * The confirm button calls onConfirm only while confirmEnabled is true. Both the dismiss button
 * and a dismiss request, such as a tap outside the dialog, call onDismiss.
 */
@Composable
private fun ConfirmDialog(
    title: @Composable () -> Unit, text: @Composable () -> Unit, confirm: @Composable RowScope.() -> Unit,
    dismiss: @Composable RowScope.() -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit, confirmEnabled: Boolean = true
) = AlertDialog(onDismiss, { Button(onConfirm, enabled = confirmEnabled, content = confirm) },
    dismissButton = { TextButton(onDismiss, content = dismiss) }, title = title, text = text)
