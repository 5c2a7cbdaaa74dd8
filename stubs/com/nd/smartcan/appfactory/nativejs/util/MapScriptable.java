// Stand-in for the host framework's script-bridge map: the arguments a page hands to a component.
package com.nd.smartcan.appfactory.nativejs.util;

import java.util.HashMap;

public class MapScriptable<K, V> extends HashMap<K, V> {
}
