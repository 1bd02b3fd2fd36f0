// Stands in for AMap search's Tip, an input tip; the app names the type and reads none.
package com.amap.api.services.help;

public class Tip {
}
