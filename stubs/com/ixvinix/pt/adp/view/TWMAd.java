/*
 * Stand-in for the ad SDK's ad (no ad service here): an ad that its listener is told about.
 */
package com.ixvinix.pt.adp.view;

public class TWMAd {
}
