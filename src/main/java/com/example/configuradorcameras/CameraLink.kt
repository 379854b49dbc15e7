/*
 * Reads the camera's config as JSON over HTTP, sets values with a query-string GET, and runs shell
 * commands over SSH. All three block the calling thread. readCamera and runOnCamera turn
 * exceptions into a value the screen can show, while applyToCamera lets them reach its caller.
 */
package com.example.configuradorcameras

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jcraft.jsch.ChannelExec
import com.jcraft.jsch.JSch
import java.net.URL
import java.net.URLEncoder

/**
 * Only the connect timeout is set, so a slow reply can block without limit. Kotlin's reader()
 * decodes the body as UTF-8.
 */
private fun fetch(url: String): String =
    URL(url).openConnection().apply { connectTimeout = 5000 }.getInputStream().use { it.reader().readText() }

/** Reads the camera's config; a camera that can't be read gives a snapshot holding the reason. */
fun readCamera(baseUrl: String): CameraSnapshot = try {
    val config = JsonParser.parseString(fetch(baseUrl + "api/v1/config.json")).asJsonObject
    // Gives null for a missing section, a missing key or a JSON null. A value of the wrong type,
    // such as a bitrate of "abc", throws in asInt, and the whole read becomes an error snapshot.
    fun value(section: String, key: String) = config.getAsJsonObject(section)?.get(key)?.takeUnless { it.isJsonNull }
    // The raw string is kept beside its parsed Int: "300" gives 300, and "abc" gives null while
    // the raw text stays available.
    val timeout = value("wifi", "timeout")?.asString
    CameraSnapshot(
        config, timeout?.toIntOrNull(), timeout, value("wifi", "ssid")?.asString,
        value("osd", "template")?.asString, value("image", "mirror")?.asBoolean, value("image", "flip")?.asBoolean,
        value("video0", "bitrate")?.asInt, value("video0", "fps")?.asInt, value("video0", "codec")?.asString,
        null, null
    )
} catch (e: Exception) {
    CameraSnapshot(JsonObject(), null, null, null, null, null, null, null, null, null, null, e.toString())
}

/** Sets each "section.key" to its value on the camera. */
fun applyToCamera(baseUrl: String, values: Map<String, String>) {
    // Values are URL-encoded and keys are not, so FTR-NOVO&2 is sent as FTR-NOVO%262. The response
    // body is read and dropped.
    fetch(baseUrl + "api/v1/set?" + values.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" })
}

/** Runs a command on the camera as root over SSH and tells how it ended. */
fun runOnCamera(host: String, password: String, command: String): String = try {
    // The port comes from camera.ssh.port when it is set, and 22 otherwise. A non-numeric value
    // throws and ends up in the Erro message.
    val session = JSch().getSession("root", host, System.getProperty("camera.ssh.port")?.toInt() ?: 22)
    session.setPassword(password)
    session.setConfig("StrictHostKeyChecking", "no")
    session.connect(10000)
    val channel = session.openChannel("exec") as ChannelExec
    channel.setCommand(command)
    channel.connect()
    // Polls every 100 ms until the remote command closes the channel, so the call blocks for as
    // long as the command runs.
    while (!channel.isClosed) Thread.sleep(100)
    session.disconnect()
    if (channel.exitStatus == 0) "Concluído: $command" else "Erro: $command terminou com código ${channel.exitStatus}"
} catch (e: Exception) {
    "Erro: ${e.message}"
}
