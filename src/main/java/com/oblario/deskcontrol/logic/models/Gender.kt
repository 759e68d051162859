/*
 * Three values whose declaration order fixes their ordinals and comparison order.
 */
package com.oblario.deskcontrol.logic.models

enum class Gender {
  MALE,
  FEMALE,
  OTHER,
}
