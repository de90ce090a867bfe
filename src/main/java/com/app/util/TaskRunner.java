/*
 * Every static method here has an empty body: each call returns at once, ignores its argument,
 * even null, and changes no state, so calls can be added or removed without side effects from this
 * class.
 */
package com.app.util;

import java.util.List;

public class TaskRunner {

    public static void runMark(){
    }

    /**
     * The list is never read, so null or any contents are accepted.
     */
    public static void runList(List<Object> items) {
    }

    public static void runMarkWith(String appRecommend) {
    }

    public static void runTick(){
    }

    public static void runTrace(){
    }

    public static void runCount(){
    }

    public static void runCountWith(String title) {
    }

    public static void run() {
    }

    public static void runFlagWith(String title) {
    }

    public static void runTouch(){
    }

    public static void runDefault() {
    }

    public static void runTickWith(String photoSafeConfig) {
    }

    public static void runPingWith(String adSwitchConfig) {
    }

    public static void runStamp() {
    }

    public static void runFlag(){
    }

    public static void runWith(String value) {
    }

    public static void runPing() {
    }

    public static void runStampWith(String key) {
    }

    public static void runTouchWith(String protectNotifyCfg) {
    }

    public static void runDefaultWith(String value) {
    }

    public static void runS() {
    }

    public static void runA() {
    }

    public static void runAWith(String value) {
    }

    public static void runK() {
    }

    public static void runKWith(String value) {
    }

    public static void runP() {
    }

    public static void runPWith(String value) {
    }

    public static void runSWith(String value) {
    }

    public static void logLockDialogShown(String value) {
    }

    public static void logLockDialogResult(String value) {
    }

    public static void logFeatureClick(String value) {
    }

    public static void runWithFlag(String value) {
    }

    /**
     * The string is not parsed, so malformed JSON causes no error.
     */
    public static void runWithJson(String json) {
    }

    public static void reportScanResult(String json) {
    }

    public static void reportExitDialogShown() {
    }

    public static void reportExitConfirmed() {
    }
}
