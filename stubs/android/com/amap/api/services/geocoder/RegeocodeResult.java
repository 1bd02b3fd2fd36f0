// Stands in for AMap search's RegeocodeResult; the app never asks to reverse-geocode, so none is ever made.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
