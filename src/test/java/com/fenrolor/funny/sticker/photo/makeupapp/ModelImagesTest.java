/*
 * Taps the third grid cell and checks that Home shows the model3 drawable, decoded the same way
 * ModelImages decodes it.
 */
package com.fenrolor.funny.sticker.photo.makeupapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.widget.GridView;

import com.fenrolor.background.eraser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelImagesTest {

	@Test
	public void tapOnThirdModelOpensHomeWithIt() {
		ModelImages models = Robolectric.buildActivity(ModelImages.class).setup().get();
		GridView gallery = (GridView) models.findViewById(R.id.gallery);
		// performItemClick reaches the listener set in ModelImages, so position 2 must hold
		// R.drawable.model3 in Utils.modelArray.
		gallery.performItemClick(gallery.getChildAt(2), 2, gallery.getItemIdAtPosition(2));
		assertTrue(ChoosePicTest.shownInHome(shadowOf(models).getNextStartedActivity())
				.sameAs(BitmapFactory.decodeResource(models.getResources(), R.drawable.model3)));
	}
}
