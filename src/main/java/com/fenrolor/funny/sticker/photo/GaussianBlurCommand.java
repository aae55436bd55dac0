/*
 * Blurs a bitmap with a 3x3 Gaussian-weighted kernel through ConvolutionMatrix, creating a new
 * matrix on each process call.
 */
package com.fenrolor.funny.sticker.photo;

import android.graphics.Bitmap;

public class GaussianBlurCommand implements ImageProcessingCommand {

	private static final String ID = "com.creatiosoft.imagecommands.GaussianBlurCommand";

	/**
	 * The weights add to 16 (1+2+1+2+4+2+1+2+1), which is the value process sets as Factor.
	 */
	private double[][] GaussianBlurConfig = new double[][] { { 1, 2, 1 },
			{ 2, 4, 2 }, { 1, 2, 1 } };

	public GaussianBlurCommand() {
	}

	@Override
	public Bitmap process(Bitmap src) {

		ConvolutionMatrix convMat = new ConvolutionMatrix(3);
		convMat.applyConfig(GaussianBlurConfig);
		convMat.Factor = 16;
		convMat.Offset = 0;
		return ConvolutionMatrix.computeConvolution(src, convMat);
	}

	@Override
	public final String getId() {
		return ID;
	}

}
