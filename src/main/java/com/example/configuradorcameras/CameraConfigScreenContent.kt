/*
 * Holds fixed Portuguese texts and icons as ready-made composable lambdas for the camera
 * configuration screen's dialogs, text fields and buttons. Lambdas with a RowScope receiver fit
 * button content slots, where the Row places an optional leading icon beside the label. Plain ()
 * -> Unit lambdas fit title, body, label, hint and icon slots. No state is read or written, so the
 * values can be used in any order and reused across recompositions. The dialog texts cover
 * connecting to a found camera, configuring an outdated one, finishing setup, rebooting,
 * formatting the card and resetting settings.
 */
package com.example.configuradorcameras

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.PowerSettingsNew
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.SettingsBackupRestore
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.SystemUpdateAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared, state-free composable content (labels, titles and icons) used by the camera config screen.
internal object CameraConfigScreenContent {
    /**
     * The RowScope receiver means this lambda can only run where a RowScope is available, such as
     * the content slot of a Material 3 Button or TextButton. Every other button entry below has
     * the same shape. Because it is a val on an object, callers get the same lambda instance every
     * time.
     */
    internal val foundCameraConfirmButton: @Composable RowScope.() -> Unit = {
        Text("Sim, conectar")
    }

    internal val foundCameraDismissButton: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    /**
     * Typography is read from MaterialTheme when the lambda runs. The title therefore follows
     * whatever theme surrounds the place it is composed, not a style fixed when the object is
     * created.
     */
    internal val foundCameraTitle: @Composable () -> Unit = {
        Text("Câmera potencial encontrada", style = MaterialTheme.typography.titleMedium)
    }

    /**
     * Each dialog has its own confirm and dismiss pair. The dismiss texts repeat Cancelar or Não
     * agora but are kept as separate values, so one dialog's wording can change without affecting
     * another.
     */
    internal val outdatedCameraConfirmButton: @Composable RowScope.() -> Unit = {
        Text("Sim, configurar")
    }

    internal val outdatedCameraDismissButton: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    internal val outdatedCameraTitle: @Composable () -> Unit = {
        Text("Câmera 2.0 sem atualização", style = MaterialTheme.typography.titleMedium)
    }

    internal val minimalSetupDoneConfirmButton: @Composable RowScope.() -> Unit = {
        Text("Sim, reiniciar")
    }

    internal val minimalSetupDoneDismissButton: @Composable RowScope.() -> Unit = {
        Text("Não agora")
    }

    internal val minimalSetupDoneTitle: @Composable () -> Unit = {
        Text("Configurações mínimas concluídas", style = MaterialTheme.typography.titleMedium)
    }

    internal val openWifiButton: @Composable RowScope.() -> Unit = {
        Text("Abrir Wi-Fi")
    }

    internal val updateButton: @Composable RowScope.() -> Unit = {
        Text("Atualizar")
    }

    internal val cancelUpdateButton: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    internal val confirmUpdateButton: @Composable RowScope.() -> Unit = {
        Text("Sim, atualizar")
    }

    internal val postponeUpdateButton: @Composable RowScope.() -> Unit = {
        Text("Não agora")
    }

    internal val rebootConfirmButton: @Composable RowScope.() -> Unit = {
        Text("Sim, reiniciar")
    }

    internal val rebootDismissButton: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    internal val rebootTitle: @Composable () -> Unit = {
        Text("Reiniciar câmera", style = MaterialTheme.typography.titleMedium)
    }

    /**
     * Warns the user before the reboot. Afterwards the phone must rejoin the camera's Wi-Fi and
     * use the Reconectar button. A camera without a physical switch must have its power button
     * held for 8 seconds to turn back on.
     */
    internal val rebootText: @Composable () -> Unit = {
        Text(
            "Esta ação executa o comando reboot via SSH. Após o reinício, conecte-se novamente ao Wi-Fi da câmera e use o botão Reconectar do aplicativo. Se a câmera não possuir interruptor físico, mantenha o botão de ligar pressionado por 8 segundos para religá-la.",
            style = MaterialTheme.typography.bodyMedium
        )
    }

    internal val formatConfirmButton: @Composable RowScope.() -> Unit = {
        Text("Formatar em FAT32")
    }

    internal val formatDismissButton: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    internal val formatTitle: @Composable () -> Unit = {
        Text("Formatar cartão em FAT32", style = MaterialTheme.typography.titleMedium)
    }

    /**
     * Shows the instruction only. Nothing in this object reads the typed word or compares it with
     * FORMATAR.
     */
    internal val formatWordLabel: @Composable () -> Unit = {
        Text("Digite FORMATAR")
    }

    internal val resetConfirmButton: @Composable RowScope.() -> Unit = {
        Text("Sim, limpar")
    }

    internal val resetDismissButton: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    internal val resetTitle: @Composable () -> Unit = {
        Text("Limpar configurações da câmera", style = MaterialTheme.typography.titleMedium)
    }

    /**
     * States that sysupgrade -n runs over SSH, which restarts the camera and discards its current
     * settings. It ends with a question that resetConfirmButton and resetDismissButton answer.
     */
    internal val resetText: @Composable () -> Unit = {
        Text(
            "Esta ação executa sysupgrade -n via SSH. A câmera será reiniciada e perderá as configurações atuais. Deseja continuar?",
            style = MaterialTheme.typography.bodyMedium
        )
    }

    internal val ipAddressLabel: @Composable () -> Unit = {
        Text("Endereço IP")
    }

    internal val osdPointLabel: @Composable () -> Unit = {
        Text("OSD 1 (ponto)")
    }

    internal val osdCameraLabel: @Composable () -> Unit = {
        Text("OSD 2 (câmera)")
    }

    /**
     * The icon's contentDescription is null because the Text beside it already names the action,
     * so accessibility services read the label only once. The 4 dp end padding is the only gap
     * between the icon and the label in the button's Row.
     */
    internal val applySettingsButton: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Filled.Settings,
            null,
            Modifier.padding(end = 4.dp)
        )
        Text("Aplicar Configurações")
    }

    /**
     * A standalone icon with no text beside it, so it carries its own description for
     * accessibility. It uses the same icon and description as refreshImageIcon.
     */
    internal val osdRefreshImageIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Refresh, "Atualizar imagem")
    }

    internal val adminPasswordLabel: @Composable () -> Unit = {
        Text("Senha de administrador")
    }

    internal val unlockButton: @Composable RowScope.() -> Unit = {
        Text("Desbloquear")
    }

    internal val lockButton: @Composable RowScope.() -> Unit = {
        Text("Bloquear")
    }

    internal val cameraAddressLabel: @Composable () -> Unit = {
        Text("Endereço IP da câmera")
    }

    internal val wifiTimeoutLabel: @Composable () -> Unit = {
        Text("Tempo Wi-Fi (s)")
    }

    internal val applyWifiTimeoutButton: @Composable RowScope.() -> Unit = {
        Text("Aplicar tempo Wi-Fi")
    }

    internal val ssidLabel: @Composable () -> Unit = {
        Text("SSID / UID")
    }

    /**
     * Renders the fixed text only. Nothing here joins it to the value the user types.
     */
    internal val ssidPrefix: @Composable () -> Unit = {
        Text("FTR-")
    }

    internal val applySsidButton: @Composable RowScope.() -> Unit = {
        Text("Aplicar SSID")
    }

    internal val bitrateLabel: @Composable () -> Unit = {
        Text("Bitrate personalizado (kbps)")
    }

    internal val applyBitrateButton: @Composable RowScope.() -> Unit = {
        Text("Aplicar bitrate")
    }

    internal val fpsLabel: @Composable () -> Unit = {
        Text("FPS personalizado")
    }

    internal val applyFpsButton: @Composable RowScope.() -> Unit = {
        Text("Aplicar FPS")
    }

    internal val checkUpdatesButton: @Composable RowScope.() -> Unit = {
        Text("Verificar atualizações")
    }

    internal val updateNowButton: @Composable RowScope.() -> Unit = {
        Text("Atualizar agora")
    }

    internal val applyAdvancedButton: @Composable RowScope.() -> Unit = {
        Text("Aplicar ajustes avançados")
    }

    internal val firmwareUpdateButton: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Filled.SystemUpdateAlt,
            null,
            Modifier.padding(end = 4.dp)
        )
        Text("Iniciar atualização de firmware")
    }

    internal val rebootButton: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Filled.PowerSettingsNew,
            null,
            Modifier.padding(end = 4.dp)
        )
        Text("Reiniciar câmera")
    }

    internal val resetButton: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Filled.SettingsBackupRestore,
            null,
            Modifier.padding(end = 4.dp)
        )
        Text("Limpar configurações da câmera")
    }

    internal val refreshImageIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Refresh, "Atualizar imagem")
    }

    internal val backButton: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            "Voltar",
            Modifier.padding(end = 4.dp)
        )
        Text("Voltar")
    }

    internal val refreshButton: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Filled.Refresh,
            "Atualizar",
            Modifier.padding(end = 4.dp)
        )
        Text("Atualizar")
    }

    internal val formatButton: @Composable RowScope.() -> Unit = {
        Text("Formatar cartão em FAT32")
    }

    internal val openRecordingIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.PlayArrow, "Abrir gravação")
    }

    /**
     * Plain text only. The 0 to 900 range is shown to the user but not enforced by anything in
     * this object; bitrateHint does the same for 0 to 999.
     */
    internal val wifiTimeoutHint: @Composable () -> Unit = {
        Text("0 - 900")
    }

    internal val bitrateHint: @Composable () -> Unit = {
        Text("0 - 999")
    }

    internal val capturePhotoButton: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Filled.CameraAlt,
            null,
            Modifier.padding(end = 4.dp)
        )
        Text("Capturar foto")
    }

    internal val openSightButton: @Composable RowScope.() -> Unit = {
        Text("Abrir visada")
    }

    /**
     * Uses 6 dp of end padding instead of the 4 dp used by the other icon buttons, so its icon
     * sits slightly further from the label.
     */
    internal val confirmSightButton: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Filled.CheckCircle,
            null,
            Modifier.padding(end = 6.dp)
        )
        Text("Confirmar visada")
    }
}
