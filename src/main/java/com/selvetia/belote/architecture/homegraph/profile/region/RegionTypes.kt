/*
 * Kinds of region list that the regions screen can load.
 */
package com.selvetia.belote.architecture.homegraph.profile.region

enum class RegionTypes {
    COUNTRY,
    CITY;
}
