package com.jalnevik.brirolio.ui.web

/*
 * The modules InitStep registers with the JS bridge (JsBridge.registerModules). The bridge only
 * records the classes; the methods the web pages call on them are not in this tree.
 */
class AppModule

class DataModule

class DeviceModule

class UiModule
