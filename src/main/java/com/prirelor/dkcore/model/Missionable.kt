/*
 * Lists the four kinds that a scoped Features check can be asked about.
 */
package com.prirelor.dkcore.model

enum class Missionable {
  Screener, ExpressMission, DiaryMission, LiveMission
}
