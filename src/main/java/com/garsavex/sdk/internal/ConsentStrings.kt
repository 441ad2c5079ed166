/*
 * Supplies the texts for the consent and country views. The consent texts are abstract, so an
 * implementation must provide each one. Every country method has a default that asks
 * java.util.Locale for the region's display name, so an implementation may override any single
 * country and keep the rest. The country methods run in the order of the English country names,
 * not their codes.
 */
package com.garsavex.sdk.internal

import java.util.Locale

/**
 * The texts of the SDK's consent and country views. Country names are the system's names for the
 * ISO 3166 codes in the current language.
 */
internal interface ConsentStrings {
    /**
     * Each of the consent texts has no default, so every implementation has to supply all of them.
     */
    fun consentTitle(): CharSequence
    fun consentDescription(): CharSequence
    fun consentFirstPoint(): CharSequence
    fun consentSecondPoint(): CharSequence
    fun consentThirdPoint(): CharSequence
    fun consentFourthPoint(): CharSequence
    /** The terms sentence; [link] marks where the terms link goes. */
    fun consentTerms(link: String): CharSequence
    fun termsLinkText(): CharSequence
    fun consentAgree(): CharSequence
    fun consentCancel(): CharSequence
    fun searchHint(): CharSequence

    /**
     * Builds a Locale with an empty language and the code as its region. displayCountry renders
     * that region in the default locale at the moment of each call. Nothing is cached, so after a
     * change of device language the next call returns the new name. The wording comes from the
     * platform's locale data, so it can differ between Android releases.
     */
    fun country(code: String): CharSequence = Locale("", code).displayCountry

    /**
     * Åland (AX) follows Afghanistan, and Algeria (DZ) follows Albania. This is English-name
     * order, so in another device language the shown names will not be alphabetical.
     */
    fun countryAf(): CharSequence = country("AF"); fun countryAx(): CharSequence = country("AX"); fun countryAl(): CharSequence = country("AL")
    fun countryDz(): CharSequence = country("DZ"); fun countryAs(): CharSequence = country("AS"); fun countryAd(): CharSequence = country("AD")
    fun countryAo(): CharSequence = country("AO"); fun countryAi(): CharSequence = country("AI"); fun countryAq(): CharSequence = country("AQ")
    fun countryAg(): CharSequence = country("AG"); fun countryAr(): CharSequence = country("AR"); fun countryAm(): CharSequence = country("AM")
    fun countryAw(): CharSequence = country("AW"); fun countryAu(): CharSequence = country("AU"); fun countryAt(): CharSequence = country("AT")
    fun countryAz(): CharSequence = country("AZ"); fun countryBs(): CharSequence = country("BS"); fun countryBh(): CharSequence = country("BH")
    fun countryBd(): CharSequence = country("BD"); fun countryBb(): CharSequence = country("BB"); fun countryBy(): CharSequence = country("BY")
    fun countryBe(): CharSequence = country("BE"); fun countryBz(): CharSequence = country("BZ"); fun countryBj(): CharSequence = country("BJ")
    fun countryBm(): CharSequence = country("BM"); fun countryBt(): CharSequence = country("BT"); fun countryBo(): CharSequence = country("BO")
    fun countryBa(): CharSequence = country("BA"); fun countryBw(): CharSequence = country("BW"); fun countryBv(): CharSequence = country("BV")
    /**
     * British Indian Ocean Territory (IO) sits among the B names for the same reason.
     */
    fun countryBr(): CharSequence = country("BR"); fun countryIo(): CharSequence = country("IO"); fun countryBn(): CharSequence = country("BN")
    fun countryBg(): CharSequence = country("BG"); fun countryBf(): CharSequence = country("BF"); fun countryBi(): CharSequence = country("BI")
    /**
     * Cambodia (KH) comes before Cameroon and Canada because the order follows names, not codes.
     */
    fun countryKh(): CharSequence = country("KH"); fun countryCm(): CharSequence = country("CM"); fun countryCa(): CharSequence = country("CA")
    fun countryCv(): CharSequence = country("CV"); fun countryBq(): CharSequence = country("BQ"); fun countryKy(): CharSequence = country("KY")
    fun countryCf(): CharSequence = country("CF"); fun countryTd(): CharSequence = country("TD"); fun countryCl(): CharSequence = country("CL")
    fun countryCn(): CharSequence = country("CN"); fun countryCx(): CharSequence = country("CX"); fun countryCc(): CharSequence = country("CC")
    fun countryCo(): CharSequence = country("CO"); fun countryKm(): CharSequence = country("KM"); fun countryCg(): CharSequence = country("CG")
    fun countryCd(): CharSequence = country("CD"); fun countryCk(): CharSequence = country("CK"); fun countryCr(): CharSequence = country("CR")
    /**
     * Côte d'Ivoire (CI) comes before Croatia (HR).
     */
    fun countryCi(): CharSequence = country("CI"); fun countryHr(): CharSequence = country("HR"); fun countryCu(): CharSequence = country("CU")
    fun countryCw(): CharSequence = country("CW"); fun countryCy(): CharSequence = country("CY"); fun countryCz(): CharSequence = country("CZ")
    fun countryDk(): CharSequence = country("DK"); fun countryDj(): CharSequence = country("DJ"); fun countryDm(): CharSequence = country("DM")
    fun countryDo(): CharSequence = country("DO"); fun countryEc(): CharSequence = country("EC"); fun countryEg(): CharSequence = country("EG")
    fun countrySv(): CharSequence = country("SV"); fun countryGq(): CharSequence = country("GQ"); fun countryEr(): CharSequence = country("ER")
    fun countryEe(): CharSequence = country("EE"); fun countryEt(): CharSequence = country("ET"); fun countryFk(): CharSequence = country("FK")
    fun countryFo(): CharSequence = country("FO"); fun countryFj(): CharSequence = country("FJ"); fun countryFi(): CharSequence = country("FI")
    fun countryFr(): CharSequence = country("FR"); fun countryGf(): CharSequence = country("GF"); fun countryPf(): CharSequence = country("PF")
    fun countryTf(): CharSequence = country("TF"); fun countryGa(): CharSequence = country("GA"); fun countryGm(): CharSequence = country("GM")
    /**
     * Germany (DE) sits between Georgia and Ghana.
     */
    fun countryGe(): CharSequence = country("GE"); fun countryDe(): CharSequence = country("DE"); fun countryGh(): CharSequence = country("GH")
    fun countryGi(): CharSequence = country("GI"); fun countryGr(): CharSequence = country("GR"); fun countryGl(): CharSequence = country("GL")
    fun countryGd(): CharSequence = country("GD"); fun countryGp(): CharSequence = country("GP"); fun countryGu(): CharSequence = country("GU")
    fun countryGt(): CharSequence = country("GT"); fun countryGg(): CharSequence = country("GG"); fun countryGn(): CharSequence = country("GN")
    fun countryGw(): CharSequence = country("GW"); fun countryGy(): CharSequence = country("GY"); fun countryHt(): CharSequence = country("HT")
    /**
     * Holy See (VA) comes between Heard Island and Honduras.
     */
    fun countryHm(): CharSequence = country("HM"); fun countryVa(): CharSequence = country("VA"); fun countryHn(): CharSequence = country("HN")
    fun countryHk(): CharSequence = country("HK"); fun countryHu(): CharSequence = country("HU"); fun countryIs(): CharSequence = country("IS")
    fun countryIn(): CharSequence = country("IN"); fun countryId(): CharSequence = country("ID"); fun countryIr(): CharSequence = country("IR")
    fun countryIq(): CharSequence = country("IQ"); fun countryIe(): CharSequence = country("IE"); fun countryIm(): CharSequence = country("IM")
    fun countryIl(): CharSequence = country("IL"); fun countryIt(): CharSequence = country("IT"); fun countryJm(): CharSequence = country("JM")
    fun countryJp(): CharSequence = country("JP"); fun countryJe(): CharSequence = country("JE"); fun countryJo(): CharSequence = country("JO")
    fun countryKz(): CharSequence = country("KZ"); fun countryKe(): CharSequence = country("KE"); fun countryKi(): CharSequence = country("KI")
    fun countryXk(): CharSequence = country("XK"); fun countryKw(): CharSequence = country("KW"); fun countryKg(): CharSequence = country("KG")
    fun countryLa(): CharSequence = country("LA"); fun countryLv(): CharSequence = country("LV"); fun countryLb(): CharSequence = country("LB")
    fun countryLs(): CharSequence = country("LS"); fun countryLr(): CharSequence = country("LR"); fun countryLy(): CharSequence = country("LY")
    fun countryLi(): CharSequence = country("LI"); fun countryLt(): CharSequence = country("LT"); fun countryLu(): CharSequence = country("LU")
    fun countryMo(): CharSequence = country("MO"); fun countryMk(): CharSequence = country("MK"); fun countryMg(): CharSequence = country("MG")
    fun countryMw(): CharSequence = country("MW"); fun countryMy(): CharSequence = country("MY"); fun countryMv(): CharSequence = country("MV")
    fun countryMl(): CharSequence = country("ML"); fun countryMt(): CharSequence = country("MT"); fun countryMh(): CharSequence = country("MH")
    fun countryMq(): CharSequence = country("MQ"); fun countryMr(): CharSequence = country("MR"); fun countryMu(): CharSequence = country("MU")
    fun countryYt(): CharSequence = country("YT"); fun countryMx(): CharSequence = country("MX"); fun countryFm(): CharSequence = country("FM")
    fun countryMd(): CharSequence = country("MD"); fun countryMc(): CharSequence = country("MC"); fun countryMn(): CharSequence = country("MN")
    fun countryMe(): CharSequence = country("ME"); fun countryMs(): CharSequence = country("MS"); fun countryMa(): CharSequence = country("MA")
    fun countryMz(): CharSequence = country("MZ"); fun countryMm(): CharSequence = country("MM"); fun countryNa(): CharSequence = country("NA")
    fun countryNr(): CharSequence = country("NR"); fun countryNp(): CharSequence = country("NP"); fun countryNl(): CharSequence = country("NL")
    fun countryAn(): CharSequence = country("AN"); fun countryNc(): CharSequence = country("NC"); fun countryNz(): CharSequence = country("NZ")
    fun countryNi(): CharSequence = country("NI"); fun countryNe(): CharSequence = country("NE"); fun countryNg(): CharSequence = country("NG")
    fun countryNu(): CharSequence = country("NU"); fun countryNf(): CharSequence = country("NF"); fun countryMp(): CharSequence = country("MP")
    /**
     * North Korea (KP) follows the Northern Mariana Islands and comes before Norway.
     */
    fun countryKp(): CharSequence = country("KP"); fun countryNo(): CharSequence = country("NO"); fun countryOm(): CharSequence = country("OM")
    fun countryXx(): CharSequence = country("XX"); fun countryPk(): CharSequence = country("PK"); fun countryPw(): CharSequence = country("PW")
    fun countryPs(): CharSequence = country("PS"); fun countryPa(): CharSequence = country("PA"); fun countryPg(): CharSequence = country("PG")
    fun countryPy(): CharSequence = country("PY"); fun countryPe(): CharSequence = country("PE"); fun countryPh(): CharSequence = country("PH")
    fun countryPn(): CharSequence = country("PN"); fun countryPl(): CharSequence = country("PL"); fun countryPt(): CharSequence = country("PT")
    fun countryPr(): CharSequence = country("PR"); fun countryQa(): CharSequence = country("QA"); fun countryRe(): CharSequence = country("RE")
    fun countryRo(): CharSequence = country("RO"); fun countryRu(): CharSequence = country("RU"); fun countryRw(): CharSequence = country("RW")
    /**
     * Saint Barthélemy (BL) opens the run of Saint names, which continues on the next two lines.
     */
    fun countryBl(): CharSequence = country("BL"); fun countrySh(): CharSequence = country("SH"); fun countryKn(): CharSequence = country("KN")
    fun countryLc(): CharSequence = country("LC"); fun countryMf(): CharSequence = country("MF"); fun countryPm(): CharSequence = country("PM")
    fun countryVc(): CharSequence = country("VC"); fun countryWs(): CharSequence = country("WS"); fun countrySm(): CharSequence = country("SM")
    fun countrySt(): CharSequence = country("ST"); fun countrySa(): CharSequence = country("SA"); fun countrySn(): CharSequence = country("SN")
    fun countryRs(): CharSequence = country("RS"); fun countrySc(): CharSequence = country("SC"); fun countrySl(): CharSequence = country("SL")
    fun countrySg(): CharSequence = country("SG"); fun countrySx(): CharSequence = country("SX"); fun countrySk(): CharSequence = country("SK")
    fun countrySi(): CharSequence = country("SI"); fun countrySb(): CharSequence = country("SB"); fun countrySo(): CharSequence = country("SO")
    /**
     * South Africa (ZA), South Georgia (GS) and South Korea (KR) stay together by their English
     * names.
     */
    fun countryZa(): CharSequence = country("ZA"); fun countryGs(): CharSequence = country("GS"); fun countryKr(): CharSequence = country("KR")
    fun countrySs(): CharSequence = country("SS"); fun countryEs(): CharSequence = country("ES"); fun countryLk(): CharSequence = country("LK")
    fun countrySd(): CharSequence = country("SD"); fun countrySr(): CharSequence = country("SR"); fun countrySj(): CharSequence = country("SJ")
    /**
     * Switzerland (CH) follows Sweden.
     */
    fun countrySz(): CharSequence = country("SZ"); fun countrySe(): CharSequence = country("SE"); fun countryCh(): CharSequence = country("CH")
    fun countrySy(): CharSequence = country("SY"); fun countryTw(): CharSequence = country("TW"); fun countryTj(): CharSequence = country("TJ")
    fun countryTz(): CharSequence = country("TZ"); fun countryTh(): CharSequence = country("TH"); fun countryTl(): CharSequence = country("TL")
    fun countryTg(): CharSequence = country("TG"); fun countryTk(): CharSequence = country("TK"); fun countryTo(): CharSequence = country("TO")
    fun countryTt(): CharSequence = country("TT"); fun countryTn(): CharSequence = country("TN"); fun countryTr(): CharSequence = country("TR")
    fun countryTm(): CharSequence = country("TM"); fun countryTc(): CharSequence = country("TC"); fun countryTv(): CharSequence = country("TV")
    /**
     * United Arab Emirates (AE) follows Ukraine, and the United Kingdom and United States come
     * next.
     */
    fun countryUg(): CharSequence = country("UG"); fun countryUa(): CharSequence = country("UA"); fun countryAe(): CharSequence = country("AE")
    fun countryGb(): CharSequence = country("GB"); fun countryUs(): CharSequence = country("US"); fun countryUm(): CharSequence = country("UM")
    fun countryUy(): CharSequence = country("UY"); fun countryUz(): CharSequence = country("UZ"); fun countryVu(): CharSequence = country("VU")
    fun countryVe(): CharSequence = country("VE"); fun countryVn(): CharSequence = country("VN"); fun countryVg(): CharSequence = country("VG")
    fun countryVi(): CharSequence = country("VI"); fun countryWf(): CharSequence = country("WF"); fun countryEh(): CharSequence = country("EH")
    fun countryYe(): CharSequence = country("YE"); fun countryZm(): CharSequence = country("ZM"); fun countryZw(): CharSequence = country("ZW")
}
