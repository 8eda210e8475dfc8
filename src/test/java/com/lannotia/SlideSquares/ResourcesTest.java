/*
 * Uses reflection to walk every constant in the generated drawable and raw id classes, under
 * Robolectric. It checks that each id maps back to its own type and entry name and that its
 * content loads. It also checks that the app's icon and banner point at the expected drawables.
 */
package com.lannotia.SlideSquares;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final Resources res = context.getResources();

	@Test
	public void everyDrawableResolvesByItsId() throws Exception {
		for (Field f : R.drawable.class.getFields()) {
			// The fields are static, so the null receiver is enough.
			int id = f.getInt(null);
			// Comparing the type and entry name catches an id that resolves to some other
			// resource.
			assertEquals("drawable/" + f.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
			assertNotNull(f.getName(), context.getDrawable(id));
		}
		ApplicationInfo app = context.getApplicationInfo();
		assertEquals(R.drawable.icon, app.icon);
		assertEquals(R.drawable.banner, app.banner);
	}

	@Test
	public void everyRawFileOpensByItsId() throws Exception {
		for (Field f : R.raw.class.getFields()) {
			int id = f.getInt(null);
			assertEquals("raw/" + f.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
			try (InputStream in = res.openRawResource(id)) {
				// A read of -1 means an empty file, so each raw file must hold at least one byte.
				assertTrue(f.getName(), in.read() >= 0);
			}
		}
	}
}
