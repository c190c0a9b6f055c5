package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.VectorDrawable;

import androidx.core.content.res.ResourcesCompat;

import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

/** The resource APK that tools/resources.py builds, as the app reads it at run time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the resources only, not the app's start
public class ResourceApkTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /** Every id of the checked-in R class names the resource of that name and type (public.xml pins them). */
    @Test
    public void checkedInIdsNameTheirResources() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type.getSimpleName().equals("styleable")) continue;
            for (Field f : type.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                int id = f.getInt(null);
                String name = type.getSimpleName().equals("style") ? f.getName().replace('_', '.') : f.getName();
                assertEquals(f.toString(), type.getSimpleName() + "/" + name,
                        res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
            }
        }
    }

    /** Strings take the arguments their callers pass; graphs, animations, fonts and drawables load in their forms. */
    @Test
    public void valuesAndFilesLoadAsTheirReadersExpect() throws Exception {
        assertEquals("Save 20%", res.getString(R.string.paywall_save_percent, "20"));
        assertEquals("5 minutes", res.getQuantityString(R.plurals.minute, 5, 5));
        int graph = res.getIdentifier("main_nav_graph", "navigation", "com.zenlevan");
        XmlResourceParser parser = res.getXml(graph);
        while (parser.next() != XmlPullParser.START_TAG) { }
        assertEquals("navigation", parser.getName());
        Context context = RuntimeEnvironment.getApplication();
        assertNotNull(LottieCompositionFactory.fromRawResSync(context, R.raw.lottie_splash_logo).getValue());
        assertNotNull(ResourcesCompat.getFont(context, R.font.roboto_bold));
        assertTrue(res.getDrawable(R.drawable.ic_check, null) instanceof VectorDrawable);
        assertTrue(res.getDrawable(R.drawable.ic_close, null) instanceof BitmapDrawable);
    }
}
