/*
 * Declares an empty class with no members or behavior.
 */
package com.selvetia.belote.architecture.homegraph.profile.region

class RegionsManager
