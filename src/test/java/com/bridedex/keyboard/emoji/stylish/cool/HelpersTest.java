/*
 * Checks three helpers through their visible results: the object pools, the dp-to-pixel
 * conversion, and the check on input method ids.
 */
package com.bridedex.keyboard.emoji.stylish.cool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools.Pool;

import app.util.DensityUtils;
import app.util.InputMethodChecker;
import app.util.pool.Pools;
import app.util.pool.StateVerifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Pools.simple needs a Poolable; its verifier tracks whether the item is currently released.
     */
    public static class Item implements Pools.Poolable {
        public final StateVerifier verifier = StateVerifier.create();

        @Override
        public StateVerifier getVerifier() {
            return verifier;
        }
    }

    @Test
    public void poolsBuildOnAMissReuseReleasedObjectsAndFlagTheirUseWhileReleased() {
        // Capacity 1: acquiring from an empty pool builds new items, and a second release is
        // refused because the pool is full.
        Pool<Item> pool = Pools.simple(1, Item::new);
        Item first = pool.acquire();
        Item second = pool.acquire();
        assertNotSame(first, second);
        assertTrue(pool.release(first));
        assertThrows(IllegalStateException.class, first.verifier::throwIfRecycled);
        assertFalse(pool.release(second));
        assertSame(first, pool.acquire());
        // After reacquiring, the released flag is cleared, so this call no longer throws.
        first.verifier.throwIfRecycled();

        Pool<List<String>> lists = Pools.listWithSize(2);
        List<String> list = lists.acquire();
        list.add("x");
        lists.release(list);
        assertSame(list, lists.acquire());
        // The pool hands a released list back emptied.
        assertTrue(list.isEmpty());
    }

    @Test
    public void dpScaleByTheVerticalDpi() {
        AppRun.context().getResources().getDisplayMetrics().ydpi = 320;
        // The scale is ydpi / 160: 10 dp × 320 / 160 = 20, and 10 × 240 / 160 = 15.
        assertEquals(20, DensityUtils.dpToPx(10, AppRun.context()));
        AppRun.context().getResources().getDisplayMetrics().ydpi = 240;
        assertEquals(15, DensityUtils.dpToPx(10, AppRun.context()));
    }

    @Test
    public void defaultInputMethodMatchesByPackageAndAnUnparsableIdThrows() {
        String ours = AppRun.context().getPackageName();
        // Ids of the package/class form match by package; an empty id does not match, and one with
        // no slash throws.
        assertTrue(InputMethodChecker.instance.isInputMethodOfPackage(ours + "/app.keyboard.KeyboardService", ours));
        assertFalse(InputMethodChecker.instance.isInputMethodOfPackage("com.other/.Ime", ours));
        assertFalse(InputMethodChecker.instance.isInputMethodOfPackage("", ours));
        assertThrows(NullPointerException.class, () -> InputMethodChecker.instance.isInputMethodOfPackage("garbage", ours));
    }
}
