/*
 * Holds a country name and code, with accessors, a builder, equals and hashCode generated by
 * Lombok; getItemType always returns 0, so all countries share one item type.
 */
package com.galvirex.health.base.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
@EqualsAndHashCode
public class Country implements MultiItemEntity {
    String name;
    String code;

    @Override
    public int getItemType() {
        return 0;
    }
}
