/*
 * Checks the map that G_app_announce.createMap builds: the keys local-h5 and then native, each
 * holding a list of entries with fixed counts, fixed first and last component names and a version.
 * It also checks that each call returns a new map.
 */
package com.nd.smartcan.appfactory.generate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class G_app_announceTest {

    @SuppressWarnings("unchecked")
    private static String name(List<Object> list, int i) {
        // Reads the name inside entry i's component map; a missing component gives a
        // NullPointerException and a wrong type gives a ClassCastException, so either fails the
        // test.
        Map<String, Object> entry = (Map<String, Object>) list.get(i);
        return (String) ((Map<String, Object>) entry.get("component")).get("name");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void createMapGivesLocalH5AndNativeInOrder() {
        Map<String, Object> map = new G_app_announce().createMap();
        // Copying keySet into a list makes the comparison check key order as well, so the map must
        // keep its keys in insertion or some other fixed order.
        assertEquals(Arrays.asList("local-h5", "native"), new ArrayList<>(map.keySet()));
        List<Object> h5 = (List<Object>) map.get("local-h5");
        List<Object> nat = (List<Object>) map.get("native");
        assertEquals(3, h5.size());
        assertEquals(70, nat.size());
        assertEquals("voting", name(h5, 0));
        assertEquals("h5-notice", name(h5, 2));
        assertEquals("3.2.0", ((Map<String, Object>) h5.get(0)).get("version"));
        assertEquals("backpack", name(nat, 0));
        // Index 69 is the last of the 70 native entries checked above.
        assertEquals("train", name(nat, 69));
        // assertNotSame passes only when the second call builds a distinct map instead of
        // returning the same instance.
        assertNotSame(map, new G_app_announce().createMap());
    }
}
