/*
 * Names the four home tabs with string keys and maps between tabs and bottom-bar positions for
 * each login and screener state. When both flags are true the layout is Explore, Missions and
 * Rewards at positions 0 to 2. When logged in without screeners only Missions is used, and when
 * logged out only Opportunities.
 */
package com.qualafen.prirelor.activities

enum class HomeTab(val type: String) {
    Opportunities("opportunities"),
    Explore("explore"),
    Missions("missions"),
    Rewards("rewards");

    companion object {

        @JvmStatic
        fun findType(type: String?): HomeTab {
            if (type == null) {
                return Opportunities
            }

            for (value in values()) {
                if (value.type == type) {
                    return value
                }
            }
            return Opportunities
        }

        @JvmStatic
        fun convertPosition(position: Int, loggedIn: Boolean, screenersEnabled: Boolean): HomeTab {
            return if (loggedIn && screenersEnabled) {
                when (position) {
                    0 -> Explore
                    1 -> Missions
                    2 -> Rewards
                    else -> Explore
                }

            } else if (loggedIn) {
                when (position) {
                    0 -> Missions
                    else -> Missions
                }

            } else {
                Opportunities
            }
        }

        @JvmStatic
        fun convertTab(tab: HomeTab, loggedIn: Boolean, screenersEnabled: Boolean): Int {
            return if (loggedIn && screenersEnabled) {
                when (tab) {
                    Opportunities -> 0
                    Explore -> 0
                    Missions -> 1
                    Rewards -> 2
                }

            } else if (loggedIn) {
                when (tab) {
                    Opportunities -> 0
                    Explore -> 0
                    Missions -> 0
                    Rewards -> 0
                }

            } else {
                0
            }
        }

        @JvmStatic
        fun validateTab(tab: HomeTab?, loggedIn: Boolean, screenersEnabled: Boolean): HomeTab {
            return if (loggedIn && screenersEnabled) {
                when (listOf(Explore, Missions, Rewards).contains(tab)) {
                    true -> tab!!
                    false -> Explore
                }

            } else if (loggedIn) {
                when (listOf(Missions).contains(tab)) {
                    true -> tab!!
                    false -> Missions
                }

            } else {
                Opportunities
            }
        }

    }
}
