/*
 * Runs image commands and Utils helpers on small made-up bitmaps under Robolectric. A two-tone
 * edge feeds the convolution filters, and a blue bitmap with one red corner feeds flips, rotation
 * and copying, so each result is checked at a known pixel.
 */
package com.fenrolor.funny.sticker.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.fenrolor.funny.sticker.photo.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageCommandsTest {

	/** 6x5 grey: columns 0-2 at 100, columns 3-5 at 130, so the edge runs between columns 2 and 3. */
	private static Bitmap edge() {
		Bitmap bitmap = Bitmap.createBitmap(6, 5, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 6; x++) {
			for (int y = 0; y < 5; y++) {
				int grey = x < 3 ? 100 : 130;
				bitmap.setPixel(x, y, Color.rgb(grey, grey, grey));
			}
		}
		return bitmap;
	}

	private static Bitmap marked(int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.BLUE);
		bitmap.setPixel(0, 0, Color.RED);
		return bitmap;
	}

	@Test
	public void convolutionKeepsOrClearsFlatAreasAndWeighsEdges() {
		// Expected values are weighted sums of the 100 and 130 columns. Blur gives (400 + 800 +
		// 520) / 16 = 1720 / 16, which integer division cuts to 107. Emboss gives -300 + 100 + 390
		// = 190.
		Object[][] cases = {
				// command, flat (1,2) result, edge x on row 2, edge result
				{ new GaussianBlurCommand(), 100, 2, (4 * 100 + 8 * 100 + 4 * 130) / 16 },
				{ new EmbossCommand(), 100, 2, -3 * 100 + 100 + 3 * 130 },
				{ new MeanRemovableCommand(), 100, 2, 9 * 100 - 5 * 100 - 3 * 130 },
				{ new EngravingCommand(), 0, 3, -2 * 100 + 2 * 130 } };
		for (Object[] c : cases) {
			Bitmap result = ((ImageProcessingCommand) c[0]).process(edge());
			String name = c[0].getClass().getSimpleName();
			// The int casts unbox the Integers held in the Object array, and the class name labels
			// a failing case.
			assertEquals(name, Color.rgb((int) c[1], (int) c[1], (int) c[1]), result.getPixel(1, 2));
			int edge = (int) c[3];
			assertEquals(name, Color.rgb(edge, edge, edge), result.getPixel((int) c[2], 2));
		}
	}

	@Test
	public void mirrorFlipsEachWayAndRefusesUnknownTypes() {
		Bitmap horizontal = new MirrorCommand(MirrorCommand.FLIP_HORIZONTAL).process(marked(4, 3));
		// A horizontal flip moves the red corner to x = width - 1 = 3, and a vertical flip moves
		// it to y = height - 1 = 2.
		assertEquals(Color.RED, horizontal.getPixel(3, 0));
		assertEquals(Color.BLUE, horizontal.getPixel(0, 0));
		Bitmap vertical = new MirrorCommand(MirrorCommand.FLIP_VERTICAL).process(marked(4, 3));
		assertEquals(Color.RED, vertical.getPixel(0, 2));
		assertEquals(Color.BLUE, vertical.getPixel(0, 0));
		// Type 5 matches neither flag, and null is the expected result.
		assertNull(new MirrorCommand(5).process(marked(4, 3)));
	}

	@Test
	public void rotateTurnsSizeAndCorner() {
		Bitmap rotated = new RotateFlyCommand(90).process(marked(4, 3));
		assertEquals(3, rotated.getWidth());
		assertEquals(4, rotated.getHeight());
		// A 90 degree turn makes 4x3 into 3x4 and sends the red top-left pixel to the top right,
		// (2, 0).
		assertEquals(Color.RED, rotated.getPixel(2, 0));
	}

	@Test
	public void sampleCopiesAndEmptyKeepsTheInstance() {
		Bitmap src = marked(4, 3);
		Bitmap sample = new SampleCommand("", 0, 0, 0).process(src);
		assertNotSame(src, sample);
		// sameAs compares size and pixels, so with assertNotSame this asks for an equal but
		// separate bitmap.
		assertTrue(sample.sameAs(src));
		assertSame(src, new EmptyCommand().process(src));
	}

	@Test
	public void utilsScaleWidthByRatioAndCaptureAFixedSize() {
		assertEquals(200, Utils.scaled_width(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888), 100));
		// Both cases fit width * 100 / height: 400 * 100 / 200 = 200 and 200 * 100 / 400 = 50.
		assertEquals(50, Utils.scaled_width(Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888), 100));
		Bitmap captured = Utils.getBitmapFromView(new View(RuntimeEnvironment.getApplication()));
		// A fresh View that was never laid out still gives a 200x300 capture.
		assertEquals(200, captured.getWidth());
		assertEquals(300, captured.getHeight());
	}
}
