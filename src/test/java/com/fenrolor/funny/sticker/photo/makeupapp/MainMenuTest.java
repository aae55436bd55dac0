/*
 * Starts whatever activity the manifest names as launcher and checks that it is MainMenu. It then
 * follows the banner slot and the More and Enter buttons.
 */
package com.fenrolor.funny.sticker.photo.makeupapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.fenrolor.background.eraser.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void launcherShowsBannerEntersAndOpensMoreGames() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass fails the test with ClassCastException if the launcher class is not an
		// Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();
		assertEquals(MainMenu.class, menu.getClass());

		LinearLayout layAdmob = (LinearLayout) menu.findViewById(R.id.layAdmob);
		// The banner slot must hold an AdView as its first child.
		assertTrue(layAdmob.getChildAt(0) instanceof AdView);

		menu.findViewById(R.id.imgbtnMore).performClick();
		Intent more = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		// More must open the url_more_games string with ACTION_VIEW.
		assertEquals(context.getString(R.string.url_more_games), more.getDataString());

		menu.findViewById(R.id.imgbtnEnter).performClick();
		assertEquals(ChoosePic.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		// Enter both starts ChoosePic and finishes the menu. ChoosePicTest checks that back from
		// there starts MainMenu again.
		assertTrue(menu.isFinishing());
	}
}
