/*
 * Empty final class with no members, fields or behavior.
 */
package com.nortevan.blackfriday.campaign;

public final class CampaignMarkerOne {}
