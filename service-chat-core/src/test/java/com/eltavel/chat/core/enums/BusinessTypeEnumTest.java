/*
 * Checks that each BusinessTypeEnum constant maps back to itself through getValue and getByValue,
 * which fails if two constants share a value.
 */
package com.eltavel.chat.core.enums;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

/**
 * 业务类型：按值查找
 */
class BusinessTypeEnumTest {

    @Test
    void eachValueFindsItsOwnType() {
        for (BusinessTypeEnum type : BusinessTypeEnum.values()) {
            assertThat(BusinessTypeEnum.getByValue(type.getValue())).isSameAs(type);
        }
    }
}
