/*
 * Robolectric tests checking that every generated R id resolves to a resource of the matching type
 * and name, that a few resources hold the expected values, and that the launch intent opens
 * MainActivity on AppTheme.
 */
package vn.dalviza.now;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void resourcesStandAtTheIdsRGives() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        // The nested class name, such as string, must equal the resource type name.
        assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
        // Dots in entry names become underscores in R field names, so the two are compared after
        // mapping.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
    assertEquals("Now", res.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xffffffff, res.getColor(R.color.splashscreen_background, null));
    // Only checks that the raw resource opens; its contents are not read.
    res.openRawResource(R.raw.keep).close();
    assertNotNull(res.getDrawable(R.drawable.splashscreen_logo, null));
  }

  @Test
  public void launcherStartsOnAppTheme() {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("vn.dalviza.now");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // setup() runs the lifecycle through onCreate, so the theme set there is already applied.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    assertEquals("Now", activity.getTitle());
  }
}
