/*
 * Applies a 3x3 mean-removal kernel to a bitmap through ConvolutionMatrix, with Factor 1 and
 * Offset 0.
 */
package com.fenrolor.funny.sticker.photo;

import android.graphics.Bitmap;

public class MeanRemovableCommand implements ImageProcessingCommand {
	/**
	 * The centre weight 9 plus eight neighbours of -1 sums to 1, matching the Factor set in
	 * process.
	 */
	private double[][] config = new double[][] { 
			{ -1, -1, -1 },
			{ -1, 9, -1 }, 
			{ -1, -1, -1 } 
	};

	private static final String ID = "com.creatiosoft.imagecommands.MeanRemovableCommand";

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
