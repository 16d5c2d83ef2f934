/*
 * Carries one name string, with accessors, builder and constructors generated by Lombok.
 */
package com.galvirex.health.base.bean.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class HeadIconVO {
    String name;
}
