/*
 * Subclasses FileProvider without changes, giving the app its own provider class.
 */
package com.tz.carpenjoylife.app;

import androidx.core.content.FileProvider;

public class TTFileProvider extends FileProvider {

}
