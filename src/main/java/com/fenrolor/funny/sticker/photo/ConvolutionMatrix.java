package com.fenrolor.funny.sticker.photo;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * A square kernel applied to each colour channel: the weighted sum of a pixel's neighbourhood,
 * divided by Factor, plus Offset, clamped to 0..255. Alpha is kept from the source pixel.
 */
public class ConvolutionMatrix {

	public double Factor = 1;
	public double Offset = 0;
	private final double[][] matrix;

	public ConvolutionMatrix(int size) {
		matrix = new double[size][size];
	}

	/**
	 * Only the first size entries of the first size rows are copied, so config may be larger. A
	 * smaller config throws ArrayIndexOutOfBoundsException.
	 */
	public void applyConfig(double[][] config) {
		for (int y = 0; y < matrix.length; y++) {
			System.arraycopy(config[y], 0, matrix[y], 0, matrix.length);
		}
	}

	public static Bitmap computeConvolution(Bitmap src, ConvolutionMatrix convMat) {
		int width = src.getWidth();
		int height = src.getHeight();
		int size = convMat.matrix.length;
		// For a 3x3 kernel half is 1, so a 6x5 image has only its inner 4x3 pixels filtered. An
		// image at most 2*half wide or tall comes back unchanged.
		int half = size / 2;
		int[] pixels = new int[width * height];
		src.getPixels(pixels, 0, width, 0, 0, width, height);
		// Pixels closer to the border than half the kernel are kept from the source.
		int[] result = pixels.clone();

		for (int y = half; y < height - half; y++) {
			for (int x = half; x < width - half; x++) {
				double red = 0, green = 0, blue = 0;
				for (int i = 0; i < size; i++) {
					for (int j = 0; j < size; j++) {
						// This index is always in bounds, because x and y stay at least half away
						// from every edge.
						int pixel = pixels[(y + i - half) * width + (x + j - half)];
						double weight = convMat.matrix[i][j];
						red += Color.red(pixel) * weight;
						green += Color.green(pixel) * weight;
						blue += Color.blue(pixel) * weight;
					}
				}
				result[y * width + x] = Color.argb(Color.alpha(pixels[y * width + x]),
						channel(red, convMat), channel(green, convMat), channel(blue, convMat));
			}
		}

		Bitmap output = Bitmap.createBitmap(width, height, src.getConfig());
		output.setPixels(result, 0, width, 0, 0, width, height);
		return output;
	}

	private static int channel(double sum, ConvolutionMatrix convMat) {
		// The cast truncates toward zero before clamping: 107.5 gives 107, -0.5 gives 0, and 300
		// gives 255.
		int value = (int) (sum / convMat.Factor + convMat.Offset);
		return Math.max(0, Math.min(255, value));
	}
}
