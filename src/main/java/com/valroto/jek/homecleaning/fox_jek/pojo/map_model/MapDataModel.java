package com.valroto.jek.homecleaning.fox_jek.pojo.map_model;

/**
 * Reply type of the map data call; this app reads nothing from it.
 */
public class MapDataModel {
}
