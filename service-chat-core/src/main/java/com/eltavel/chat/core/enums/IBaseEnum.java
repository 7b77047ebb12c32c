/*
 * Contract for enums exposing an integer code and a display label.
 */
package com.eltavel.chat.core.enums;

public interface IBaseEnum {

    Integer getValue();

    String getDisplay();

}
