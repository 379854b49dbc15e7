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
    var typed by remember(command) { mutableStateOf("") }
    val baseUrl = "http://$address/"
    fun refresh() = scope.launch { snapshot = withContext(Dispatchers.IO) { readCamera(baseUrl) } }
    fun apply(vararg values: Pair<String, String>) = scope.launch {
        message = withContext(Dispatchers.IO) { runCatching { applyToCamera(baseUrl, mapOf(*values)) }.exceptionOrNull()?.toString() }
        refresh()
    }
    fun runCommand() {
        val run = command ?: return
        command = null
        scope.launch { message = withContext(Dispatchers.IO) { runOnCamera(address.substringBefore(':'), password, run) } }
    }
    LaunchedEffect(Unit) { refresh() }

    val s = snapshot
    var timeout by remember(s) { mutableStateOf(s?.rawWifiTimeout.orEmpty()) }
    var ssid by remember(s) { mutableStateOf(s?.ssid?.removePrefix("FTR-").orEmpty()) }
    var bitrate by remember(s) { mutableStateOf(s?.videoBitrate?.toString().orEmpty()) }
    var fps by remember(s) { mutableStateOf(s?.videoFps?.toString().orEmpty()) }
    var mirror by remember(s) { mutableStateOf(s?.mirror == true) }
    var flip by remember(s) { mutableStateOf(s?.flip == true) }
    var codec by remember(s) { mutableStateOf(s?.videoCodec.orEmpty()) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(8.dp)) {
        Setting(address, { address = it }, Fixed.`lambda$_2032111020`, Fixed.`lambda$841332456`, { refresh() })
        s?.configError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        message?.let { Text(it) }
        Setting(timeout, { timeout = it }, Fixed.`lambda$_1228867445`, Fixed.`lambda$1718208554`, { apply("wifi.timeout" to timeout) },
            placeholder = Fixed.`lambda$321841859`)
        Setting(ssid, { ssid = it }, Fixed.`lambda$_477557428`, Fixed.`lambda$_649318175`, { apply("wifi.ssid" to "FTR-$ssid") },
            prefix = Fixed.`lambda$2125799771`)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(password, { password = it }, label = Fixed.`lambda$_661773557`, visualTransformation = PasswordVisualTransformation())
            if (unlocked) Button({ unlocked = false; password = "" }, content = Fixed.`lambda$_1590576997`)
            else Button({ unlocked = password.isNotEmpty() }, content = Fixed.`lambda$_82224287`)
        }
        if (unlocked) {
            Setting(bitrate, { bitrate = it }, Fixed.`lambda$_149450168`, Fixed.`lambda$101991842`, { apply("video0.bitrate" to bitrate) },
                placeholder = Fixed.`lambda$149551276`)
            Setting(fps, { fps = it }, Fixed.`lambda$_173020289`, Fixed.`lambda$853301859`, { apply("video0.fps" to fps) })
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(mirror, { mirror = it })
                Text("Espelhar")
                Checkbox(flip, { flip = it })
                Text("Inverter")
                Text("Codec", Modifier.padding(start = 16.dp, end = 8.dp))
                OutlinedTextField(codec, { codec = it })
            }
            Button({ apply("image.mirror" to "$mirror", "image.flip" to "$flip", "video0.codec" to codec) }, content = Fixed.`lambda$1604611876`)
            Button({ command = "reboot" }, content = Fixed.`lambda$_1667822923`)
            Button({ command = "sysupgrade -n" }, content = Fixed.`lambda$1790349430`)
            Button({ command = FORMAT_CARD }, content = Fixed.`lambda$363038201`)
        }
    }
    when (command) {
        "reboot" -> ConfirmDialog(Fixed.`lambda$106924551`, Fixed.`lambda$1817575398`, Fixed.`lambda$_2048635538`,
            Fixed.`lambda$1372666156`, ::runCommand, { command = null })
        "sysupgrade -n" -> ConfirmDialog(Fixed.`lambda$_709122679`, Fixed.`lambda$1001528168`, Fixed.`lambda$1430284528`,
            Fixed.`lambda$556618926`, ::runCommand, { command = null })
        FORMAT_CARD -> ConfirmDialog(Fixed.`lambda$_301099064`, { OutlinedTextField(typed, { typed = it }, label = Fixed.`lambda$1588770071`) },
            Fixed.`lambda$1838308143`, Fixed.`lambda$964642541`, ::runCommand, { command = null }, typed == "FORMATAR")
    }
}

@Composable
private fun Setting(
    value: String, onValueChange: (String) -> Unit, label: @Composable () -> Unit, button: @Composable RowScope.() -> Unit,
    onClick: () -> Unit, placeholder: (@Composable () -> Unit)? = null, prefix: (@Composable () -> Unit)? = null
) = Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    OutlinedTextField(value, onValueChange, label = label, placeholder = placeholder, prefix = prefix)
    Button(onClick, content = button)
}

@Composable
private fun ConfirmDialog(
    title: @Composable () -> Unit, text: @Composable () -> Unit, confirm: @Composable RowScope.() -> Unit,
    dismiss: @Composable RowScope.() -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit, confirmEnabled: Boolean = true
) = AlertDialog(onDismiss, { Button(onConfirm, enabled = confirmEnabled, content = confirm) },
    dismissButton = { TextButton(onDismiss, content = dismiss) }, title = title, text = text)
