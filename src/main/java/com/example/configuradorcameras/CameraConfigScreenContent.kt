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
     * Lambdas typed RowScope.() -> Unit fit button content slots, which lay their children out in
     * a row; plain () -> Unit ones fit title, text, label and icon slots. Each is held once in
     * this object and needs no state, so every use gets the same instance.
     */
    internal val `lambda$399506152`: @Composable RowScope.() -> Unit = {
        Text("Sim, conectar")
    }

    internal val `lambda$_474159450`: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    internal val `lambda$_1739901055`: @Composable () -> Unit = {
        Text("Câmera potencial encontrada", style = MaterialTheme.typography.titleMedium)
    }

    internal val `lambda$_8517463`: @Composable RowScope.() -> Unit = {
        Text("Sim, configurar")
    }

    internal val `lambda$_882183065`: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    internal val `lambda$2147042626`: @Composable () -> Unit = {
        Text("Câmera 2.0 sem atualização", style = MaterialTheme.typography.titleMedium)
    }

    internal val `lambda$_416541078`: @Composable RowScope.() -> Unit = {
        Text("Sim, reiniciar")
    }

    internal val `lambda$_1290206680`: @Composable RowScope.() -> Unit = {
        Text("Não agora")
    }

    internal val `lambda$1739019011`: @Composable () -> Unit = {
        Text("Configurações mínimas concluídas", style = MaterialTheme.typography.titleMedium)
    }

    internal val `lambda$1548708910`: @Composable RowScope.() -> Unit = {
        Text("Abrir Wi-Fi")
    }

    internal val `lambda$_1232588308`: @Composable RowScope.() -> Unit = {
        Text("Atualizar")
    }

    internal val `lambda$_2106253910`: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    internal val `lambda$_1640611923`: @Composable RowScope.() -> Unit = {
        Text("Sim, atualizar")
    }

    internal val `lambda$1780689771`: @Composable RowScope.() -> Unit = {
        Text("Não agora")
    }

    internal val `lambda$_2048635538`: @Composable RowScope.() -> Unit = {
        Text("Sim, reiniciar")
    }

    internal val `lambda$1372666156`: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    internal val `lambda$106924551`: @Composable () -> Unit = {
        Text("Reiniciar câmera", style = MaterialTheme.typography.titleMedium)
    }

    /**
     * The text tells the user the reboot runs over SSH and how to reconnect afterwards. The
     * 8-second hold is only guidance in the text; nothing here times or checks it.
     */
    internal val `lambda$1817575398`: @Composable () -> Unit = {
        Text(
            "Esta ação executa o comando reboot via SSH. Após o reinício, conecte-se novamente ao Wi-Fi da câmera e use o botão Reconectar do aplicativo. Se a câmera não possuir interruptor físico, mantenha o botão de ligar pressionado por 8 segundos para religá-la.",
            style = MaterialTheme.typography.bodyMedium
        )
    }

    internal val `lambda$1838308143`: @Composable RowScope.() -> Unit = {
        Text("Formatar em FAT32")
    }

    internal val `lambda$964642541`: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    internal val `lambda$_301099064`: @Composable () -> Unit = {
        Text("Formatar cartão em FAT32", style = MaterialTheme.typography.titleMedium)
    }

    /**
     * This label shows the word the user is asked to type before formatting. It has to stay
     * identical to the word the confirmation expects, or the user will be told to type the wrong
     * thing.
     */
    internal val `lambda$1588770071`: @Composable () -> Unit = {
        Text("Digite FORMATAR")
    }

    internal val `lambda$1430284528`: @Composable RowScope.() -> Unit = {
        Text("Sim, limpar")
    }

    internal val `lambda$556618926`: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    internal val `lambda$_709122679`: @Composable () -> Unit = {
        Text("Limpar configurações da câmera", style = MaterialTheme.typography.titleMedium)
    }

    /**
     * sysupgrade -n reboots the device without keeping its configuration, which is why the text
     * warns that current settings are lost. If the command this dialog confirms changes, this
     * warning needs to change with it.
     */
    internal val `lambda$1001528168`: @Composable () -> Unit = {
        Text(
            "Esta ação executa sysupgrade -n via SSH. A câmera será reiniciada e perderá as configurações atuais. Deseja continuar?",
            style = MaterialTheme.typography.bodyMedium
        )
    }

    internal val `lambda$_1217404712`: @Composable () -> Unit = {
        Text("Endereço IP")
    }

    internal val `lambda$435709377`: @Composable () -> Unit = {
        Text("OSD 1 (ponto)")
    }

    internal val `lambda$_1520437536`: @Composable () -> Unit = {
        Text("OSD 2 (câmera)")
    }

    /**
     * The icon's content description is null because the Text beside it already names the action.
     * A description here would make screen readers announce the button twice.
     */
    internal val `lambda$_2109374969`: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Filled.Settings,
            null,
            Modifier.padding(end = 4.dp)
        )
        Text("Aplicar Configurações")
    }

    /**
     * This button has an icon and no text, so the content description is its only accessible name
     * and must not be null.
     */
    internal val `lambda$_1678706192`: @Composable () -> Unit = {
        Icon(Icons.Filled.Refresh, "Atualizar imagem")
    }

    internal val `lambda$_661773557`: @Composable () -> Unit = {
        Text("Senha de administrador")
    }

    internal val `lambda$_82224287`: @Composable RowScope.() -> Unit = {
        Text("Desbloquear")
    }

    internal val `lambda$_1590576997`: @Composable RowScope.() -> Unit = {
        Text("Bloquear")
    }

    internal val `lambda$_2032111020`: @Composable () -> Unit = {
        Text("Endereço IP da câmera")
    }

    internal val `lambda$_1228867445`: @Composable () -> Unit = {
        Text("Tempo Wi-Fi (s)")
    }

    internal val `lambda$1718208554`: @Composable RowScope.() -> Unit = {
        Text("Aplicar tempo Wi-Fi")
    }

    internal val `lambda$_477557428`: @Composable () -> Unit = {
        Text("SSID / UID")
    }

    internal val `lambda$2125799771`: @Composable () -> Unit = {
        Text("FTR-")
    }

    internal val `lambda$_649318175`: @Composable RowScope.() -> Unit = {
        Text("Aplicar SSID")
    }

    internal val `lambda$_149450168`: @Composable () -> Unit = {
        Text("Bitrate personalizado (kbps)")
    }

    internal val `lambda$101991842`: @Composable RowScope.() -> Unit = {
        Text("Aplicar bitrate")
    }

    internal val `lambda$_173020289`: @Composable () -> Unit = {
        Text("FPS personalizado")
    }

    internal val `lambda$853301859`: @Composable RowScope.() -> Unit = {
        Text("Aplicar FPS")
    }

    internal val `lambda$_1868481912`: @Composable RowScope.() -> Unit = {
        Text("Verificar atualizações")
    }

    internal val `lambda$_1989101249`: @Composable RowScope.() -> Unit = {
        Text("Atualizar agora")
    }

    internal val `lambda$1604611876`: @Composable RowScope.() -> Unit = {
        Text("Aplicar ajustes avançados")
    }

    internal val `lambda$_918807810`: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Filled.SystemUpdateAlt,
            null,
            Modifier.padding(end = 4.dp)
        )
        Text("Iniciar atualização de firmware")
    }

    internal val `lambda$_1667822923`: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Filled.PowerSettingsNew,
            null,
            Modifier.padding(end = 4.dp)
        )
        Text("Reiniciar câmera")
    }

    internal val `lambda$1790349430`: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Filled.SettingsBackupRestore,
            null,
            Modifier.padding(end = 4.dp)
        )
        Text("Limpar configurações da câmera")
    }

    internal val `lambda$_463137083`: @Composable () -> Unit = {
        Icon(Icons.Filled.Refresh, "Atualizar imagem")
    }

    internal val `lambda$2028669613`: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            "Voltar",
            Modifier.padding(end = 4.dp)
        )
        Text("Voltar")
    }

    internal val `lambda$841332456`: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Filled.Refresh,
            "Atualizar",
            Modifier.padding(end = 4.dp)
        )
        Text("Atualizar")
    }

    internal val `lambda$363038201`: @Composable RowScope.() -> Unit = {
        Text("Formatar cartão em FAT32")
    }

    /**
     * This is an icon-only control, so "Abrir gravação" is the only name that accessibility
     * services can announce.
     */
    internal val `lambda$967135626`: @Composable () -> Unit = {
        Icon(Icons.Filled.PlayArrow, "Abrir gravação")
    }

    /**
     * This is only a range hint. Nothing here clamps or rejects values outside 0 to 900.
     */
    internal val `lambda$321841859`: @Composable () -> Unit = {
        Text("0 - 900")
    }

    /**
     * This is only a range hint. Values outside 0 to 999 are not limited here.
     */
    internal val `lambda$149551276`: @Composable () -> Unit = {
        Text("0 - 999")
    }

    internal val `lambda$248155074`: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Filled.CameraAlt,
            null,
            Modifier.padding(end = 4.dp)
        )
        Text("Capturar foto")
    }

    internal val `lambda$_1718219948`: @Composable RowScope.() -> Unit = {
        Text("Abrir visada")
    }

    internal val `lambda$344135746`: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Filled.CheckCircle,
            null,
            Modifier.padding(end = 6.dp)
        )
        Text("Confirmar visada")
    }
}
