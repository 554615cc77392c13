/*
 * Holds one phone's specifications as read from the mobile_info table, plus the drawable id for
 * its picture, with a plain getter and setter per field. It implements Serializable so a whole
 * phone can travel as an Intent extra, which is how mobile_infoo receives it.
 */
package com.veldara.greeting.app.dailymobileprice;

import java.io.Serializable;

public class mobi  implements Serializable {
    /**
     * path is a drawable resource id, set from girdview's list1 by row position and passed to
     * setImageResource on the detail screen. id is the table's id column.
     */
    private int id,path;
    /**
     * Every specification, price included, is kept as the text stored in the database, with no
     * parsing or conversion.
     */
    private String Name, OS, Dimension, Weight, Color, CPU, GPU;
    private String Size, Resolution, Memory, Camera, Battery, Price;

    public int getPath() {
        return path;
    }

    public void setPath(int path) {
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getOS() {
        return OS;
    }

    public void setOS(String OS) {
        this.OS = OS;
    }

    public String getDimension() {
        return Dimension;
    }

    public void setDimension(String dimension) {
        Dimension = dimension;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getCPU() {
        return CPU;
    }

    public void setCPU(String CPU) {
        this.CPU = CPU;
    }

    public String getGPU() {
        return GPU;
    }

    public void setGPU(String GPU) {
        this.GPU = GPU;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }

    public String getResolution() {
        return Resolution;
    }

    public void setResolution(String resolution) {
        Resolution = resolution;
    }

    public String getMemory() {
        return Memory;
    }

    public void setMemory(String memory) {
        Memory = memory;
    }

    public String getCamera() {
        return Camera;
    }

    public void setCamera(String camera) {
        Camera = camera;
    }

    public String getBattery() {
        return Battery;
    }

    public void setBattery(String battery) {
        Battery = battery;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }
}
