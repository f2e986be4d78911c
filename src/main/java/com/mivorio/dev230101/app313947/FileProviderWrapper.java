/*
 * FileProvider subclass with no changes, giving a separate class name that a manifest can register
 * as its own provider.
 */
package com.mivorio.dev230101.app313947;

import android.support.v4.content.FileProvider;

public class FileProviderWrapper extends FileProvider {
}
