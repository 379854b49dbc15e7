package com.example.configuradorcameras

/** The camera's persistent settings; nothing reads them yet. */
class CameraPersistentConfig
