/*
 * Application class that only inherits MyApplicationKT's ad and attribution setup.
 */
package com.alroren.entertainment.gun.simulator

class GunSimulatorApp : MyApplicationKT() {

    override fun onCreate() {
        super.onCreate()
    }
}
