package com.example.configuradorcameras

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application

/** Opens the camera config screen for the camera at -Dcamera.url, or at BuildConfig.CAMERA_API_URL. */
fun main() = application {
    Window(::exitApplication, title = "Configurador de câmeras") {
        MaterialTheme { CameraConfigScreen(System.getProperty("camera.url") ?: BuildConfig.CAMERA_API_URL) }
    }
}
