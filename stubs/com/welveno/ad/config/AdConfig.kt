// Stand-in for the ad SDK's settings class (ads are not rebuilt in this build): a plain class.
package com.welveno.ad.config

/**
 * Has no members here, so none of the SDK's settings exist.
 */
class AdConfig
