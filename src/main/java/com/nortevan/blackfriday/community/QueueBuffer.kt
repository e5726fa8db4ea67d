/*
 * A fixed-size ring queue: head and tail wrap modulo maxSize and capacity counts stored items, so
 * enqueue ignores items when full and dequeue returns null when empty.
 */
package com.nortevan.blackfriday.community

class QueueBuffer<T>(private val maxSize : Int = 10) {
    var capacity = 0
    private var head = 0
    private var tail = 0
    val array = MutableList<T?>(maxSize) { null}

    fun clear(){
        head = 0
        tail = 0
        capacity = 0
    }

    fun enqueue(item : T): QueueBuffer<T> {
        if(capacity == maxSize ){
            return this
        }
        array[tail]= item
        // With maxSize 10, tail 9 wraps to 0.
        tail = ( tail + 1) % maxSize
        capacity++
        return this
    }

    fun dequeue(): T?{
        if( capacity == 0){
            return null
        }
        val itemAtHead = array[head]
        head = ( head + 1) % maxSize
        capacity--
        return itemAtHead
    }
}
