/*
 * Holds one required JSON configuration object alongside optional settings and an optional error
 * string; as a data class it gets value-based equality and copy().
 */
package com.example.configuradorcameras

import com.google.gson.JsonObject

data class CameraSnapshot(
    val config: JsonObject,
    val wifiTimeoutSeconds: Int?,
    val rawWifiTimeout: String?,
    val ssid: String?,
    val osdTemplate: String?,
    val mirror: Boolean?,
    val flip: Boolean?,
    val videoBitrate: Int?,
    val videoFps: Int?,
    val videoCodec: String?,
    val persistentConfig: CameraPersistentConfig?,
    val configError: String?
)
