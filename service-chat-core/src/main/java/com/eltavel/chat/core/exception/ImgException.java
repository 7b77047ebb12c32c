/*
 * Checked exception for image errors; handlers that catch FileNotFoundException also catch it.
 */
package com.eltavel.chat.core.exception;

import java.io.FileNotFoundException;

public class ImgException extends FileNotFoundException {

    public ImgException(String message) {
        super(message);
    }

}
