/*
 * Engraves a bitmap by passing a 3x3 kernel to ConvolutionMatrix.computeConvolution with Factor 1
 * and Offset 0, building a new matrix on each call.
 */
package com.fenrolor.funny.sticker.photo;

import android.graphics.Bitmap;

public class EngravingCommand implements ImageProcessingCommand{

	/**
	 * Only two weights are nonzero, -2 and +2, so the kernel sums to 0.
	 */
	private double[][] config = new double[][] { { -2, 0, 0 },
			{ 0, 2, 0 }, { 0, 0, 0 } };
	private static final String ID = "com.creatiosoft.imagecommands.EngravingCommand";

	@Override
	public Bitmap process(Bitmap src) {
		ConvolutionMatrix convMat = new ConvolutionMatrix(3);
		convMat.applyConfig(config);
		convMat.Factor = 1;
		convMat.Offset = 0;

		return ConvolutionMatrix.computeConvolution(src, convMat);
	}

	@Override
	public String getId() {
		return ID;
	}

}
