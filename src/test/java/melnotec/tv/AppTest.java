/*
 * Checks under Robolectric that the app's manifest attributes and every generated resource id
 * resolve as expected, first through ApplicationInfo, then by walking R's nested classes with
 * reflection and spot-checking a few values.
 */
package melnotec.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Runs the packed app in Robolectric.
@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void startsWithItsLabelIconBannerAndTheme() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("melnotec.tv", app.getPackageName());
    assertEquals(R.string.app_name, info.labelRes);
    // The label resolved through the package manager must equal the package name string.
    assertEquals("melnotec.tv", app.getPackageManager().getApplicationLabel(info).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    assertEquals(R.drawable.tv_banner, info.banner);
    assertEquals(R.style.AppTheme, info.theme);
  }

  @Test
  public void eachIdResolvesToItsResource() throws Exception {
    Resources res = app.getResources();
    // Each nested class of R must be named after its resource type, such as string or drawable.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static, so no instance is passed.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Dots in entry names become underscores in field names, so an entry named a.b matches
        // field a_b.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
    assertEquals("contain", res.getString(R.string.expo_splash_screen_resize_mode));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    assertNotNull(res.getDrawable(R.drawable.splashscreen, null));
    try (InputStream font = res.openRawResource(R.raw.node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial)) {
      // read returns -1 at end of stream, so this raw resource must be empty.
      assertEquals(-1, font.read());
    }
  }
}
