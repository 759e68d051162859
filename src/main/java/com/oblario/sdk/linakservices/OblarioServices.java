/*
 * Catalogues the BLE service and characteristic UUIDs used to talk to the desk. Services holds one
 * UUID per GATT service. Each nested enum under Characteristic implements Characteristics and
 * pairs a characteristic UUID with its owning service through serviceUuid(), so callers holding a
 * characteristic can find both UUIDs. The generic access and device information entries use the
 * standard Bluetooth base UUID, while the others share one custom base that differs only in the
 * first group.
 */
package com.oblario.sdk.linakservices;

import java.util.UUID;

/**
 * Has list of all known Services and Characteristics on BLE
 */
public class OblarioServices {

    /**
     * Each constant wraps a service UUID that is parsed once, when the enum is initialised. A
     * malformed literal would fail class loading rather than a later lookup.
     */
    public enum Services {
        GENERIC_ACCESS(UUID.fromString("00001800-0000-1000-8000-00805F9B34FB")),
        DEVICE_INFORMATION(UUID.fromString("0000180A-0000-1000-8000-00805F9B34FB")),
        CONTROL(UUID.fromString("99FA0001-338A-1024-8A49-009C0215F78A")),
        DPG(UUID.fromString("99FA0010-338A-1024-8A49-009C0215F78A")),
        REFERENCE_OUTPUT(UUID.fromString("99FA0020-338A-1024-8A49-009C0215F78A")),
        REFERENCE_INPUT(UUID.fromString("99FA0030-338A-1024-8A49-009C0215F78A")),

        ;
        private UUID uuid;

        Services(UUID uuid) {
            this.uuid = uuid;
        }

        public UUID uuid() {
            return uuid;
        }


        /**
         * Printing or concatenating a service yields its UUID string, not the constant name, which
         * is what logs and string-keyed lookups will see.
         */
        @Override
        public String toString() {
            return uuid.toString();
        }
    }

    /**
     * Lets code handle any characteristic generically, with both the characteristic UUID and the
     * UUID of the service that must hold it.
     */
    public interface Characteristics {
        UUID uuid();

        UUID serviceUuid();
    }

    //CharacteristicUUID,ServiceUUID
    public static class Characteristic {

        //CONTROL
        public enum Control implements Characteristics {
            /**
             * Each Control characteristic reports CONTROL as its service. Command and error
             * traffic for the control channel go through these two.
             */
            COMMAND(UUID.fromString("99FA0002-338A-1024-8A49-009C0215F78A")),
            ERROR(UUID.fromString("99FA0003-338A-1024-8A49-009C0215F78A")),
            ;

            private UUID uuid;

            Control(UUID uuid) {
                this.uuid = uuid;
            }

            @Override
            public UUID uuid() {
                return uuid;
            }

            @Override
            public UUID serviceUuid() {
                return Services.CONTROL.uuid();
            }
        }

        //DPG
        public enum DPG implements Characteristics {
            /**
             * The single DPG characteristic lives under the DPG service of the same name.
             */
            DPG(UUID.fromString("99FA0011-338A-1024-8A49-009C0215F78A")),
            ;

            private UUID uuid;

            DPG(UUID uuid) {
                this.uuid = uuid;
            }

            @Override
            public UUID uuid() {
                return uuid;
            }

            @Override
            public UUID serviceUuid() {
                return Services.DPG.uuid();
            }
        }

        //REFERENCE OUTPUT
        public enum ReferenceOutput implements Characteristics {
            /**
             * The eight numbered outputs are followed by MASK and DETECT_MASK, all under
             * REFERENCE_OUTPUT.
             */
            ONE(UUID.fromString("99FA0021-338A-1024-8A49-009C0215F78A")),
            TWO(UUID.fromString("99FA0022-338A-1024-8A49-009C0215F78A")),
            THREE(UUID.fromString("99FA0023-338A-1024-8A49-009C0215F78A")),
            FOUR(UUID.fromString("99FA0024-338A-1024-8A49-009C0215F78A")),
            FIVE(UUID.fromString("99FA0025-338A-1024-8A49-009C0215F78A")),
            SIX(UUID.fromString("99FA0026-338A-1024-8A49-009C0215F78A")),
            SEVEN(UUID.fromString("99FA0027-338A-1024-8A49-009C0215F78A")),
            EIGHT(UUID.fromString("99FA0028-338A-1024-8A49-009C0215F78A")),
            /**
             * MASK and DETECT_MASK take the next two UUIDs after EIGHT in the same sequence.
             */
            MASK(UUID.fromString("99FA0029-338A-1024-8A49-009C0215F78A")),
            DETECT_MASK(UUID.fromString("99FA002A-338A-1024-8A49-009C0215F78A")),
            ;

            private UUID uuid;

            ReferenceOutput(UUID uuid) {
                this.uuid = uuid;
            }

            @Override
            public UUID uuid() {
                return uuid;
            }

            @Override
            public UUID serviceUuid() {
                return Services.REFERENCE_OUTPUT.uuid();
            }
        }

        //REFERENCE INPUT
        public enum ReferenceInput implements Characteristics {
            /**
             * Desk.requiresReferenceInputWakeUp checks whether ONE is the only characteristic
             * found under REFERENCE_INPUT.
             */
            ONE(UUID.fromString("99FA0031-338A-1024-8A49-009C0215F78A")),
            TWO(UUID.fromString("99FA0032-338A-1024-8A49-009C0215F78A")),
            THREE(UUID.fromString("99FA0033-338A-1024-8A49-009C0215F78A")),
            FOUR(UUID.fromString("99FA0034-338A-1024-8A49-009C0215F78A")),
            ;

            private UUID uuid;

            ReferenceInput(UUID uuid) {
                this.uuid = uuid;
            }

            @Override
            public UUID uuid() {
                return uuid;
            }

            @Override
            public UUID serviceUuid() {
                return Services.REFERENCE_INPUT.uuid();
            }
        }

        //GENERIC ACCESS
        public enum GenericAccess implements Characteristics {
            /**
             * DEVICE_NAME sits in the standard generic access service.
             */
            DEVICE_NAME(UUID.fromString("00002A00-0000-1000-8000-00805F9B34FB")),
            ;

            private UUID uuid;

            GenericAccess(UUID uuid) {
                this.uuid = uuid;
            }

            @Override
            public UUID uuid() {
                return uuid;
            }

            @Override
            public UUID serviceUuid() {
                return Services.GENERIC_ACCESS.uuid();
            }
        }

        //DEVICE INFORMATION
        public enum DeviceInformation implements Characteristics {
            /**
             * MODEL_NUMBER sits in the standard device information service.
             */
            MODEL_NUMBER(UUID.fromString("00002A24-0000-1000-8000-00805F9B34FB")),
            ;

            private UUID uuid;

            DeviceInformation(UUID uuid) {
                this.uuid = uuid;
            }

            @Override
            public UUID uuid() {
                return uuid;
            }

            @Override
            public UUID serviceUuid() {
                return Services.DEVICE_INFORMATION.uuid();
            }
        }
    }
}
