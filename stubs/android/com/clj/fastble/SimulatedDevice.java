// Stands in for the two BLE devices FastBle talks to: the ECG patch "MagitorCell" and the sleep sensor "LZ-OTA", each streaming generated frames after its start command.
package com.clj.fastble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.SystemClock;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

abstract class SimulatedDevice {
    static final String DIS = "0000180a-0000-1000-8000-00805f9b34fb";
    final String name;
    final String mac;
    final Map<String, String[]> services = new HashMap<>();
    final Map<String, byte[]> readValues = new HashMap<>();
    final List<Listener> listeners = new ArrayList<>();
    private final Handler handler;
    private final long periodMs;
    private boolean started;
    int seq;

    interface Listener {
        void onFrame(byte[] frame);
    }

    SimulatedDevice(String name, String mac, long periodMs, Handler handler) {
        this.name = name;
        this.mac = mac;
        this.periodMs = periodMs;
        this.handler = handler;
    }

    static List<SimulatedDevice> all(Handler handler) {
        List<SimulatedDevice> list = new ArrayList<>();
        list.add(new Ecg(handler));
        list.add(new Sleep(handler));
        return list;
    }

    boolean has(String service, String characteristic) {
        String[] chars = services.get(service);
        if (chars != null) {
            for (String c : chars) {
                if (c.equals(characteristic)) {
                    return true;
                }
            }
        }
        return false;
    }

    List<BluetoothGattService> gattServices() {
        List<BluetoothGattService> list = new ArrayList<>();
        for (Map.Entry<String, String[]> e : services.entrySet()) {
            BluetoothGattService service = new BluetoothGattService(UUID.fromString(e.getKey()), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            for (String c : e.getValue()) {
                service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(c),
                        BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                        BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE));
            }
            list.add(service);
        }
        return list;
    }

    void addListener(Listener listener) {
        listeners.add(listener);
        schedule();
    }

    void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    void setStarted(boolean started) {
        this.started = started;
        schedule();
    }

    /**
     * This posts with the device as the token, so hasMessages(0, this) finds a tick that is still
     * pending, and a second listener or start adds no second timer. The ECG period is 1000 * 33 /
     * 250 = 132 ms; the sleep sensor's is 1000 ms.
     */
    private void schedule() {
        if (started && !listeners.isEmpty() && !handler.hasMessages(0, this)) {
            handler.postAtTime(this::tick, this, SystemClock.uptimeMillis() + periodMs);
        }
    }

    private void tick() {
        if (!started || listeners.isEmpty()) {
            return;
        }
        byte[] frame = nextFrame();
        seq++;
        // The loop walks a copy of the list, so a listener may remove itself inside onFrame, and
        // each listener gets its own copy of the frame bytes.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onFrame(frame.clone());
        }
        schedule();
    }

    abstract void onWrite(byte[] data);

    abstract byte[] nextFrame();

    static final class Ecg extends SimulatedDevice {
        static final int RATE = 250;
        static final int SAMPLES = 33;

        Ecg(Handler handler) {
            super("MagitorCell", "C0:4D:61:67:69:01", 1000L * SAMPLES / RATE, handler);
            services.put("4d616769-634d-6564-0300-000000000000", new String[]{
                    "4d616769-634d-6564-0310-000000000000", "4d616769-634d-6564-0320-000000000000"});
            services.put(DIS, new String[]{
                    "00002a24-0000-1000-8000-00805f9b34fb", "00002a26-0000-1000-8000-00805f9b34fb", "00002a25-0000-1000-8000-00805f9b34fb"});
            readValues.put("00002a24-0000-1000-8000-00805f9b34fb", "MagitorCell".getBytes(StandardCharsets.UTF_8));
            readValues.put("00002a26-0000-1000-8000-00805f9b34fb", "1.0.3".getBytes(StandardCharsets.UTF_8));
            readValues.put("00002a25-0000-1000-8000-00805f9b34fb", "MC20230001".getBytes(StandardCharsets.UTF_8));
        }

        @Override
        void onWrite(byte[] data) {
            if (data.length >= 2 && data[0] == 0x23) {
                setStarted(data[1] == 0x01);
            }
        }

        @Override
        byte[] nextFrame() {
            byte[] frame = new byte[7 + SAMPLES];
            frame[0] = (byte) 0xAA;
            frame[1] = (byte) seq;
            frame[2] = 86;
            // Frame 5 starts at sample 5 * 33 = 165, which is 0.66 s at 250 Hz, so t runs within
            // each 0.833 s beat.
            int first = seq * SAMPLES;
            frame[3] = (byte) (first >>> 24);
            frame[4] = (byte) (first >>> 16);
            frame[5] = (byte) (first >>> 8);
            frame[6] = (byte) first;
            double beat = 60.0 / 72;
            for (int i = 0; i < SAMPLES; i++) {
                double t = ((first + i) / (double) RATE) % beat;
                // The app's EcgView shows ±40 in its height and puts values beyond ±50 on the midline: R peaks at 35.
                double v = 0.35 * (12 * g(t, 0.20, 0.025) - 15 * g(t, 0.36, 0.010) + 100 * g(t, 0.40, 0.012)
                        - 25 * g(t, 0.44, 0.010) + 25 * g(t, 0.65, 0.040));
                frame[7 + i] = (byte) Math.max(-128, Math.min(127, Math.round(v)));
            }
            return frame;
        }

        private static double g(double t, double mu, double sigma) {
            return Math.exp(-(t - mu) * (t - mu) / (2 * sigma * sigma));
        }
    }

    static final class Sleep extends SimulatedDevice {
        private long clockOffsetMs;

        Sleep(Handler handler) {
            super("LZ-OTA", "4C:5A:4F:54:41:01", 1000, handler);
            services.put("0000fff0-0000-1000-8000-00805f9b34fb", new String[]{
                    "0000fff1-0000-1000-8000-00805f9b34fb", "0000fff2-0000-1000-8000-00805f9b34fb"});
        }

        @Override
        void onWrite(byte[] data) {
            if (data.length < 4 || data[0] != (byte) 0xCD) {
                return;
            }
            if (data[1] == 0x0A && data.length >= 8) {
                // Bytes 4 to 7 are read as big-endian seconds, and only the distance to this
                // machine's clock is kept, so the timestamps in later frames go on from the
                // written time.
                long ts = ((data[4] & 0xFFL) << 24) | ((data[5] & 0xFFL) << 16) | ((data[6] & 0xFFL) << 8) | (data[7] & 0xFFL);
                clockOffsetMs = ts * 1000 - System.currentTimeMillis();
            } else if (data[1] == 0x0B && data.length >= 5) {
                setStarted(data[4] == 0x01);
            }
        }

        @Override
        byte[] nextFrame() {
            byte[] frame = new byte[18];
            frame[0] = (byte) 0xCD;
            frame[1] = 0x0F;
            frame[3] = 0x0E;
            frame[4] = (byte) (62 + (seq % 20) / 2);
            frame[5] = (byte) (14 + (seq % 9) / 3);
            frame[6] = (byte) (seq % 30 == 29 ? 0x06 : seq % 45 == 44 ? 0x05 : 0x03);
            frame[7] = 90;
            byte[] sn = {0x4C, 0x5A, 0x20, 0x23, 0x00, 0x01};
            System.arraycopy(sn, 0, frame, 8, 6);
            long ts = (System.currentTimeMillis() + clockOffsetMs) / 1000;
            frame[14] = (byte) (ts >>> 24);
            frame[15] = (byte) (ts >>> 16);
            frame[16] = (byte) (ts >>> 8);
            frame[17] = (byte) ts;
            return frame;
        }
    }
}
