// Stand-in for Forge 47's net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class ParallelDispatchEvent extends Event implements IModBusEvent {
}
