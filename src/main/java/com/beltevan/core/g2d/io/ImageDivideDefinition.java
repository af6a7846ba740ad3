/*
 * Immutable description of how one image file is cut: its name plus the number of columns and
 * rows, as produced by DivideDefReader. Counts are stored unchecked. toString gives, for example,
 * ImageDivideDefinition[filename=a.png, divideX=4, divideY=2].
 */
package com.beltevan.core.g2d.io;

public class ImageDivideDefinition {

	private final String filename;
	private final int divideX;
	private final int divideY;

	public ImageDivideDefinition(String filename, int divideX, int divideY) {

		this.filename = filename;
		this.divideX = divideX;
		this.divideY = divideY;
	}

	public String getFilename() {

		return filename;
	}

	public int getDivideX() {

		return divideX;
	}

	public int getDivideY() {

		return divideY;
	}

	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append(getClass().getSimpleName());
		sb.append("[");
		sb.append("filename");
		sb.append("=");
		sb.append(filename);
		sb.append(", ");
		sb.append("divideX");
		sb.append("=");
		sb.append(divideX);
		sb.append(", ");
		sb.append("divideY");
		sb.append("=");
		sb.append(divideY);
		sb.append("]");
		return sb.toString();
	}
}
