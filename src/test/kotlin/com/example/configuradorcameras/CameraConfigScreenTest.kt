/*
 * Runs the config screen against two local fakes. An HTTP server serves and updates a JSON config.
 * An SSH server accepts only user root with one fixed password and records each command in order.
 * Both start when the test class is built, and the SSH port reaches runOnCamera through the
 * camera.ssh.port system property. Each test points the screen at the fake, waits for text, then
 * checks the UI or the fakes' state.
 */
package com.example.configuradorcameras

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.command.AbstractCommandSupport
import org.apache.sshd.server.command.CommandFactory
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class CameraConfigScreenTest {
    @get:Rule val rule = createComposeRule()

    private val config = JsonParser.parseString(
        """{"wifi":{"ssid":"FTR-CAM01","timeout":"300"},"video0":{"bitrate":512,"fps":25,"codec":"h264"}}"""
    ).asJsonObject
    /**
     * Port 0 lets the system pick a free port, and show() reads it back from the server's address.
     */
    private val camera = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/v1/") { exchange ->
            exchange.requestURI.rawQuery?.split("&")?.forEach { pair ->
                val (name, value) = pair.split("=").map { URLDecoder.decode(it, "UTF-8") }
                // Splits each name at its first dot into section and key and stores the decoded
                // value as a string, so video0.fps=30 stores "30". Every request, read or set,
                // gets back the whole config.
                config.getAsJsonObject(name.substringBefore('.')).addProperty(name.substringAfter('.'), value)
            }
            val body = config.toString().toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val commands = mutableListOf<String>()
    private val ssh = SshServer.setUpDefaultServer().apply {
        host = "127.0.0.1"
        keyPairProvider = SimpleGeneratorHostKeyProvider()
        setPasswordAuthenticator { user, password, _ -> user == "root" && password == "segredo" }
        commandFactory = CommandFactory { _, command ->
            commands += command
            // Every command does nothing and exits with status 0, which runOnCamera reports as
            // Concluído.
            object : AbstractCommandSupport(command, null) { override fun run() = onExit(0) }
        }
        start()
        // The port is read only after start() has bound the server.
        System.setProperty("camera.ssh.port", port.toString())
    }

    @After fun stop() {
        camera.stop(0)
        ssh.stop()
    }

    private fun show(url: String = "http://127.0.0.1:${camera.address.port}/") = rule.setContent { CameraConfigScreen(url) }
    /**
     * Substring matching lets partial texts such as Concluído: mkfs.vfat match. The wait gives up
     * after 10 seconds.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(10000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    private fun click(text: String) = rule.onNodeWithText(text).performClick()
    private fun unlock(password: String) {
        rule.onNodeWithText("Senha de administrador").performTextInput(password)
        click("Desbloquear")
    }

    @Test fun showsWhatTheCameraHolds() {
        show()
        waitFor("CAM01")
        rule.onNodeWithText("CAM01").assertExists()
        rule.onNodeWithText("300").assertExists()
        unlock("segredo")
        rule.onNodeWithText("512").assertExists()
        rule.onNodeWithText("25").assertExists()
        rule.onNodeWithText("h264").assertExists()
    }

    @Test fun applyReachesTheCameraAndTheScreenReadsItAgain() {
        show()
        waitFor("CAM01")
        rule.onNodeWithText("CAM01").performTextReplacement("NOVO&2")
        // The timeout is changed only in the fake, so 600 can appear only if the screen reads the
        // config again after the set. The ampersand checks that the value is encoded and stays one
        // parameter.
        config.getAsJsonObject("wifi").addProperty("timeout", "600")
        click("Aplicar SSID")
        waitFor("600")
        assertEquals("FTR-NOVO&2", config.getAsJsonObject("wifi")["ssid"].asString)
    }

    @Test fun unreadableCameraShowsItsError() {
        // With the server stopped, the connection is refused, and the screen shows the exception
        // text from the snapshot.
        camera.stop(0)
        show()
        waitFor("ConnectException")
    }

    @Test fun lockAndUnlock() {
        show()
        // With an empty password, Desbloquear leaves the screen locked. Bloquear clears the
        // password, so the last click stays locked as well.
        click("Desbloquear")
        rule.onNodeWithText("Aplicar bitrate").assertDoesNotExist()
        unlock("segredo")
        rule.onNodeWithText("Aplicar bitrate").assertExists()
        click("Bloquear")
        rule.onNodeWithText("Aplicar bitrate").assertDoesNotExist()
        click("Desbloquear")
        rule.onNodeWithText("Aplicar bitrate").assertDoesNotExist()
    }

    @Test fun confirmedDialogsRunTheirCommandsOverSshAndCancelRunsNothing() {
        show()
        unlock("segredo")
        click("Reiniciar câmera")
        // Cancel must send nothing, so commands ends with exactly three entries, in the order they
        // were confirmed.
        click("Cancelar")
        click("Reiniciar câmera")
        click("Sim, reiniciar")
        waitFor("Concluído: reboot")
        click("Limpar configurações da câmera")
        click("Sim, limpar")
        waitFor("Concluído: sysupgrade -n")
        click("Formatar cartão em FAT32")
        rule.onNodeWithText("Formatar em FAT32").assertIsNotEnabled()
        rule.onNodeWithText("Digite FORMATAR").performTextInput("FORMATAR")
        rule.onNodeWithText("Formatar em FAT32").assertIsEnabled().performClick()
        waitFor("Concluído: mkfs.vfat")
        assertEquals(listOf("reboot", "sysupgrade -n", "mkfs.vfat -F 32 /dev/mmcblk0p1"), commands)
    }

    @Test fun refusedPasswordShowsItsError() {
        show()
        // A wrong password still unlocks the screen. The SSH server refuses it, JSch reports Auth
        // fail, and no command is recorded.
        unlock("errada")
        click("Reiniciar câmera")
        click("Sim, reiniciar")
        waitFor("Auth fail")
        assertEquals(emptyList<String>(), commands)
    }
}
