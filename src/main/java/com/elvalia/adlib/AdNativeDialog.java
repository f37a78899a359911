package com.elvalia.adlib;

import h.p.j_2;

public class AdNativeDialog implements j_2 {

}
