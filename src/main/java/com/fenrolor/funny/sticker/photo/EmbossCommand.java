/*
 * Embosses a bitmap by passing a 3x3 kernel to ConvolutionMatrix.computeConvolution with Factor 1
 * and Offset 0, building a new matrix on each call.
 */
package com.fenrolor.funny.sticker.photo;

import android.graphics.Bitmap;

public class EmbossCommand implements ImageProcessingCommand {

	/**
	 * The weights sum to 1 (-2-1+0-1+1+1+0+1+2), the same value that process sets as Factor.
	 */
	private double[][] config = new double[][] { { -2, -1, 0 },
			{ -1, 1, 1 }, { 0, 1, 2 } };
	private static final String ID = "com.creatiosoft.imagecommands.EmbossCommand";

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
