/*
 * Empty class; GraphicsShot only keeps an instance handed to outPut.
 */
package com.beltevan.core.g2d;

public class GraphicsShotTest {

}
