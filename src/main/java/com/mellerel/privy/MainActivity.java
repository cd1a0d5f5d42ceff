/*
 * Android activity that takes all its behavior from Capacitor's BridgeActivity, adding no
 * overrides or state of its own.
 */
package com.mellerel.privy;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

}
