/*
 * Drives ChoosePic by touching its main image and by delivering activity results. It checks which
 * intent each region starts and that a picked or captured photo reaches Home. Reference pixels
 * come from decoding the same drawable file directly, and shownInHome is shared with
 * ModelImagesTest.
 */
package com.fenrolor.funny.sticker.photo.makeupapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.fenrolor.background.eraser.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

@RunWith(RobolectricTestRunner.class)
public class ChoosePicTest {

	/**
	 * The path is relative, so the tests need the module directory as their working directory.
	 */
	private static final File PHOTO = new File("src/main/res/drawable/model2.png");
	private ChoosePic choosePic;
	private ImageView imgmain;

	private static Bitmap photo() throws IOException {
		byte[] bytes = Files.readAllBytes(PHOTO.toPath());
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	@Before
	public void setUp() {
		// setup() takes the activity through create, start and resume before its views are looked
		// up.
		choosePic = Robolectric.buildActivity(ChoosePic.class).setup().get();
		imgmain = (ImageView) choosePic.findViewById(R.id.imgmain);
	}

	/** Taps at a point given as fractions of the shown image and returns what that started. */
	private Intent tap(float fractionX, float fractionY) {
		float x = fractionX * imgmain.getWidth(), y = fractionY * imgmain.getHeight();
		long now = SystemClock.uptimeMillis();
		// A down and an up at the same point, with no meta state, make a single tap.
		imgmain.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		imgmain.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		// getNextStartedActivity removes the intent it returns, so each tap sees only what it
		// started, or null.
		return shadowOf(choosePic).getNextStartedActivity();
	}

	/** Opens the Home that an intent starts and returns the picture it shows. */
	static Bitmap shownInHome(Intent intent) {
		// Home reads its picture from SharingFinal_Image, so the intent only matters for this
		// target check, and the holder must already be set.
		assertEquals(Home.class.getName(), intent.getComponent().getClassName());
		Activity home = Robolectric.buildActivity(Home.class, intent).setup().get();
		return ((BitmapDrawable) ((ImageView) home.findViewById(R.id.myImgView)).getDrawable()).getBitmap();
	}

	@Test
	public void eachRegionStartsItsJob() {
		Intent gallery = tap(0.5f, 0.15f);
		assertEquals(Intent.ACTION_PICK, gallery.getAction());
		assertEquals("image/*", gallery.getType());

		Intent camera = tap(0.5f, 0.5f);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		File output = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		// The capture target must sit in IMAGE_DIRECTORY_NAME under external storage. Its name
		// must be IMG_, then eight digits, an underscore, six digits and .jpg.
		assertEquals(new File(Environment.getExternalStorageDirectory(), ChoosePic.IMAGE_DIRECTORY_NAME), output.getParentFile());
		assertTrue(output.getName().matches("IMG_\\d{8}_\\d{6}\\.jpg"));

		assertEquals(ModelImages.class.getName(), tap(0.5f, 0.85f).getComponent().getClassName());
		// A tap above the image starts nothing.
		assertNull(tap(0.5f, -0.1f));
	}

	@Test
	public void galleryResultOpensHomeWithThePictureOnlyWhenItCanBeRead() throws Exception {
		Intent pick = tap(0.5f, 0.15f);
		// A uri to a file that does not exist must start no activity.
		shadowOf(choosePic).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(PHOTO.getAbsoluteFile().getParentFile(), "missing.png"))));
		assertNull(shadowOf(choosePic).getNextStartedActivity());

		shadowOf(choosePic).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(PHOTO.getAbsoluteFile())));
		// A readable file must reach Home pixel for pixel as it decodes from disk.
		assertTrue(shownInHome(shadowOf(choosePic).getNextStartedActivity()).sameAs(photo()));
	}

	@Test
	public void cameraResultOpensHomeWithThePhoto() throws Exception {
		Intent capture = tap(0.5f, 0.5f);
		File output = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		// The photo is copied to where the capture intent asked before the result arrives with
		// null data, so ChoosePic has to read the file it named itself.
		Files.copy(PHOTO.toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
		shadowOf(choosePic).receiveResult(capture, Activity.RESULT_OK, null);
		assertTrue(shownInHome(shadowOf(choosePic).getNextStartedActivity()).sameAs(photo()));
	}

	@Test
	public void backReturnsToMainMenu() {
		choosePic.onBackPressed();
		assertEquals(MainMenu.class.getName(), shadowOf(choosePic).getNextStartedActivity().getComponent().getClassName());
		// Back must both open MainMenu and finish ChoosePic.
		assertTrue(choosePic.isFinishing());
	}
}
