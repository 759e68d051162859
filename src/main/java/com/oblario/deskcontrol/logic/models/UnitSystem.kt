package com.oblario.deskcontrol.logic.models

enum class UnitSystem {

    METRIC,
    IMPERIAL;

    companion object {

        /**
         * Choose a [UnitSystem] as default.
         */
        fun getDefault(): UnitSystem {
            // With no stored preference, the metric system is used.
            return METRIC
        }
    }
}
